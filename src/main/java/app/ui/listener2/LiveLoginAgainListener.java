package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;

import app.ui.callback.IntCallback;

/**
 * The account entered the live elsewhere: "log in again" (2) enters the live anew, closing leaves the screen.
 */
public final class LiveLoginAgainListener implements IntCallback {
    public final LiveActivity activity;

    public LiveLoginAgainListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int result) {
        if (result == 2) {
            activity.presenter.enterLive(activity.liveId, activity.liveToken);
        } else {
            activity.finish();
        }
    }
}
