/*
 * Ties a dialog callback to one captured CallOut. The hang-up request uses the current live id, a
 * true flag and that call's phone number, and CallOutHangUpCallback gets the presenter and the
 * same CallOut to handle the response.
 */
package app.ui.listener2;

import app.presenter.CallOutHangUpCallback;
import app.ui.callback.IntCallback;
import app.util.CommonHelper;
import com.mellevo.acecamp.bean.CallOut;
import com.mellevo.acecamp.ui.LiveActivity;

/**
 * Hangs up the call to the captured phone number whatever option index arrives.
 */
public final class LiveCallOutOptionListener implements IntCallback {
    public final LiveActivity activity;
    public final CallOut callOut;

    @Override
    public final void onResult(int result) {
        CommonHelper.applyHeaders(activity.presenter.api.hangUpCall(activity.liveId, true, callOut.getPhone_number()))
                .subscribe(new CallOutHangUpCallback(activity.presenter, callOut));
    }

    public LiveCallOutOptionListener(LiveActivity activity, CallOut callOut) {
        this.activity = activity;
        this.callOut = callOut;
    }
}
