/*
 * Broadcasts each successful CallOut result on the UPDATE_CALL_OUT_LINK LiveEventBus channel, so
 * any screen observing that key receives it; a failed request posts nothing.
 */
package app.presenter;

import app.net.BaseObserver;
import com.mellevo.acecamp.bean.CallOut;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class CallOutLinkCallback extends BaseObserver<CallOut> {
    public CallOutLinkCallback(MeetingPresenter presenter) {

    }

    @Override
    public void showError(int errorCode, String errorMsg) {

    }

    @Override
    public void onSuccess(CallOut response) {
        LiveEventBus.get("UPDATE_CALL_OUT_LINK").post(response);
    }
}
