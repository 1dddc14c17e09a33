/*
 * Posts 1 on the CALL_OUT_ALL_HANG_UP LiveEventBus channel when the hang-up call succeeds. Failure
 * is ignored, and the Boolean value is never read.
 */
package app.presenter;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.net.BaseObserver;

public class HangUpCallback extends BaseObserver<Boolean> {
    public HangUpCallback(MeetingPresenter presenter) {
    }

    @Override
    public void showError(int code, String msg) {
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        LiveEventBus.get("CALL_OUT_ALL_HANG_UP").post(1);
    }
}
