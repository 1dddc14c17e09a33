/*
 * Hangs up the current live call whenever the LiveActivity dialog reports a result. The request
 * goes through CommonHelper.applyHeaders and is handled by HangUpCallback.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;

import app.presenter.HangUpCallback;
import app.ui.callback.IntCallback;
import app.util.CommonHelper;

public final class LiveActionCallback implements IntCallback {
    public final LiveActivity activity;

    public LiveActionCallback(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int result) {
        // The result value is ignored, so every outcome reported here leads to a hang-up.
        CommonHelper.applyHeaders(activity.presenter.api.hangUpCall(activity.liveId, false, null))
                .subscribe(new HangUpCallback(activity.presenter));
    }
}
