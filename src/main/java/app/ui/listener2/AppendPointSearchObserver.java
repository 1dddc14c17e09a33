package app.ui.listener2;

import androidx.lifecycle.Observer;

import app.presenter.PointPresenter;

import com.mellevo.acecamp.ui.AppendPointActivity;
import com.mellevo.common.base.BaseMvpActivity;

public final class AppendPointSearchObserver implements Observer {

  public final AppendPointActivity activity;

  @Override
  public final void onChanged(Object p0) {
    BaseMvpActivity pointActivity = activity;
    // Each observed String is passed to deletePoint. The presenter must be a PointPresenter.
    String value = (String) p0;
    ((PointPresenter) pointActivity.presenter).deletePoint(value);
  }

  public AppendPointSearchObserver(AppendPointActivity activity) {
    this.activity = activity;
  }
}
