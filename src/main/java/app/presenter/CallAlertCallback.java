/*
 * Forwards a call reminder's description to the CALL_ALL_REMIND LiveEventBus key; errors are
 * dropped and the MeetingPresenter argument is not kept.
 */
package app.presenter;

import app.net.BaseObserver;

import com.mellevo.acecamp.bean.CallInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class CallAlertCallback extends BaseObserver {

    public CallAlertCallback(MeetingPresenter meetingPresenter) {

    }

    @Override
    public void showError(int code, String msg) {

    }

    @Override
    public void onSuccess(Object o) {

        CallInfo callInfo = (CallInfo) o;
        // A null reply or a null description posts nothing.
        if (callInfo != null && callInfo.getDescription() != null){
            LiveEventBus.get("CALL_ALL_REMIND").post(callInfo.getDescription());
        }
    }
}
