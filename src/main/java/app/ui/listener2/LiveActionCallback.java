package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;

import app.presenter.HangUpCallback;
import app.presenter.MeetingPresenter;
import app.ui.callback.IntCallback;
import app.util.CommonHelper;

/**
 * Hangs up the live session for any result.
 */
public final class LiveActionCallback implements IntCallback {
    public final LiveActivity activity;

    public LiveActionCallback(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int i) {
        MeetingPresenter presenter = activity.presenter;
        String liveId = activity.liveId;
        // The result value is ignored; the call always uses false and null.
        CommonHelper.applyHeaders(presenter.api.hangUpCall(liveId, false, null))
                .subscribe(new HangUpCallback(presenter));
    }
}
