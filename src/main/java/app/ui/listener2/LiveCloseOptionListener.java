/*
 * Handles the close-live dialog choice: 0 just finishes the screen, 2 asks the server to stop the
 * live session and hands the response to LivePreStopResultObserver, and any other value, such as
 * 1, is ignored.
 */
package app.ui.listener2;

import app.presenter.LivePreStopResultObserver;
import app.ui.callback.IntCallback;
import app.util.CommonHelper;
import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveCloseOptionListener implements IntCallback {
    public final LiveActivity activity;

    @Override
    public final void onResult(int result) {
        if (result == 0) {
            activity.finish();
        } else if (result == 2) {
            CommonHelper.applyHeaders(activity.presenter.api.stopLive(activity.liveId)).subscribe(new LivePreStopResultObserver(activity.presenter));
        }
    }

    public LiveCloseOptionListener(LiveActivity activity) {
        this.activity = activity;
    }
}
