package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.PreviewFileActivity;

import java.util.List;

public final class PreviewFileListObserver implements Observer {

  public final PreviewFileActivity activity;

  @Override
  public final void onChanged(Object p0) {
    // Unchecked cast: the observed value must be a List. It is stored first because updateNavButtons
    // runs right after.
    activity.fileList = (List) p0;
    activity.updateNavButtons();
  }

  public PreviewFileListObserver(PreviewFileActivity activity) {
    this.activity = activity;
  }
}
