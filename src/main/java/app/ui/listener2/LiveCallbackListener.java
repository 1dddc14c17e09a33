/*
 * Handles the choice from a stop-live prompt: a result of 1 sends a pre-stop request for the
 * current liveId, and any other result sends a stop request.
 */
package app.ui.listener2;

import app.presenter.LivePreStopResultObserver;
import app.presenter.EmptyResultObserver;
import com.mellevo.acecamp.ui.LiveActivity;

import app.presenter.MeetingPresenter;
import app.ui.callback.IntCallback;
import app.util.CommonHelper;

public final class LiveCallbackListener implements IntCallback {
  public final LiveActivity activity;

  public LiveCallbackListener(LiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(int result) {
    // Both branches show loading first and differ only in the endpoint and in the observer that
    // gets the reply: LivePreStopResultObserver for the first, EmptyResultObserver for the second.
    if (result == 1) {
      MeetingPresenter presenter = activity.presenter;
      presenter.view.showLoading();
      CommonHelper.applyHeaders(presenter.api.preStopLive(activity.liveId)).subscribe(new LivePreStopResultObserver(presenter));
    } else {
      MeetingPresenter presenter = activity.presenter;
      presenter.view.showLoading();
      CommonHelper.applyHeaders(presenter.api.stopLive(activity.liveId)).subscribe(new EmptyResultObserver(presenter));
    }
  }
}
