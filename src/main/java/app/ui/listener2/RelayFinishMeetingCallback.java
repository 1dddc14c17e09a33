/*
 * Ends a relayed live after confirmation: it shows the presenter view's loading state, then sends
 * stopLive for the activity's roomId, and EmptyLiveCallback receives the reply; the int result is
 * not read.
 */
package app.ui.listener2;

import app.presenter.EmptyLiveCallback;
import app.presenter.RelayLivePresenter;
import app.ui.callback.IntCallback;
import app.util.CommonHelper;
import com.mellevo.acecamp.ui.RelayActivity;

/**
 * Stops the relayed live once the end-meeting dialog is confirmed.
 */
public final class RelayFinishMeetingCallback implements IntCallback {
    public final RelayActivity activity;

    public RelayFinishMeetingCallback(RelayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int result) {
        RelayLivePresenter presenter = activity.presenter;
        presenter.view.showLoading();
        CommonHelper.applyHeaders(presenter.api.stopLive(activity.roomId)).subscribe(new EmptyLiveCallback(presenter));
    }
}
