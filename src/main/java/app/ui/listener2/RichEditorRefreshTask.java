package app.ui.listener2;

import com.mellevo.acecamp.ui.CreateTourPointActivity;
import com.mellevo.acecamp.widget.rich.RichEditor;

public class RichEditorRefreshTask implements Runnable {

  public final CreateTourPointActivity activity;

  public RichEditorRefreshTask(CreateTourPointActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    RichEditor richEditor = activity.richEditor;
    // The editor may not be set yet when this runs, so null is skipped.
    if (richEditor != null) {
      richEditor.refresh();
    }
  }
}
