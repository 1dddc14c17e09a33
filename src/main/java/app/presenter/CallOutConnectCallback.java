/*
 * On success, posts the value 1 on the CALL_OUT_ALL_CONNECT LiveEventBus channel and ignores the
 * CallOut payload. Failures do nothing.
 */
package app.presenter;

import com.mellevo.acecamp.bean.CallOut;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.net.BaseObserver;

public class CallOutConnectCallback extends BaseObserver<CallOut> {
    public CallOutConnectCallback(MeetingPresenter presenter) {
    }

    @Override
    public void showError(int code, String msg) {
    }

    @Override
    public void onSuccess(CallOut callInfo) {
        LiveEventBus.get("CALL_OUT_ALL_CONNECT").post(1);
    }
}
