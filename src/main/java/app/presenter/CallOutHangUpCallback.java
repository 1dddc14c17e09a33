/*
 * Handles the result of a call-out hang-up request. On success it posts the call-out's
 * agora_user_id to the "UPDATE_CALL_OUT_HANG_UP" event bus channel.
 */
package app.presenter;

import com.mellevo.acecamp.bean.CallOut;
import com.jeremyliao.liveeventbus.LiveEventBus;
import app.net.BaseObserver;

public class CallOutHangUpCallback extends BaseObserver<Boolean> {
    public final CallOut callOut;

    public CallOutHangUpCallback(MeetingPresenter presenter, CallOut callOut) {
        this.callOut = callOut;
    }

    /**
     * An error posts no event, so subscribers hear only about hang-ups that succeeded.
     */
    @Override
    public void showError(int errorCode, String errorMsg) {

    }

    @Override
    public void onSuccess(Boolean response) {
        LiveEventBus.get("UPDATE_CALL_OUT_HANG_UP").post(callOut.getAgora_user_id());
    }
}
