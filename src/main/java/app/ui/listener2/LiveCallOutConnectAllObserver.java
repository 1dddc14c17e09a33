/*
 * Each time the observed value changes, asks the server to connect calls for the current live and
 * ignores the value; CallOutConnectCallback on the activity's presenter handles the reply.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import app.presenter.CallOutConnectCallback;
import app.presenter.MeetingPresenter;
import app.util.CommonHelper;

import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveCallOutConnectAllObserver implements Observer {

  public final LiveActivity activity;

  @Override
  public final void onChanged(Object p0) {
    MeetingPresenter presenter = activity.presenter;
    // No showLoading call comes before this request, unlike the code-sending observer.
    CommonHelper.applyHeaders(presenter.api.connectCall(activity.liveId, false, null, null)).subscribe(new CallOutConnectCallback(presenter));
  }

  public LiveCallOutConnectAllObserver(LiveActivity activity) {
    this.activity = activity;
  }
}
