/*
 * Completes a MeetingPresenter operation whose reply is a Boolean. Either outcome clears the
 * loading indicator when a view is attached. Failure toasts the server message, and success toasts
 * the operated-successfully string.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

import com.mellevo.acecamp.R;

/**
 * 操作成功请求回调
 */
public class OperatedSuccessCallback extends BaseObserver<Boolean> {
    public final MeetingPresenter owner;

    public OperatedSuccessCallback(MeetingPresenter meetingPresenter) {
        owner = meetingPresenter;
    }

    @Override
    public void showError(int error_code, String errorMsg) {
        // hideLoading runs on both outcomes while a view is attached.
        if (owner.view != null) {
            owner.view.hideLoading();
        }
        AppHelper.showErrorToast(errorMsg);
    }

    @Override
    public void onSuccess(Boolean data) {
        if (owner.view != null) {
            owner.view.hideLoading();
        }
        // data is never read, so a false reply still shows the success toast.
        AppHelper.showToast(AppHelper.getAppResources().getString(R.string.toast_operated_successfully));
    }
}
