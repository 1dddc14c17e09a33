package app.presenter;

import com.mellevo.acecamp.bean.CallInfo;

import app.net.BaseObserver;
import app.util2.AppHelper;

/**
 * Settles a call-info request for MeetingPresenter. Both outcomes call hideLoading first; a failure
 * then shows the server message.
 */
public class CallInfoCallback extends BaseObserver<CallInfo> {
    public final MeetingPresenter presenter;

    public CallInfoCallback(MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        AppHelper.showErrorToast(msg);
    }

    @Override
    public void onSuccess(CallInfo callInfo) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showCallInfo(callInfo);
        }
    }
}
