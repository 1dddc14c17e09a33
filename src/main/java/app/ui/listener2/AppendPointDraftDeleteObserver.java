/*
 * Passes each observed value, cast to String, to the activity presenter's deletePoint.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.AppendPointActivity;

public final class AppendPointDraftDeleteObserver implements Observer {

  public final AppendPointActivity activity;

  @Override
  public final void onChanged(Object p0) {
    activity.presenter.deletePoint((String) p0);
  }

  public AppendPointDraftDeleteObserver(AppendPointActivity activity) {
    this.activity = activity;
  }
}
