package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Behaves like PasswordVerifyCallback. The result reaches "user_phone_verify" only when a view is
 * attached, and the error toast shows either way.
 */
public class PhoneVerifyResultCallback extends BaseObserver<Boolean> {
    public final PhoneCodeRequester requester;
    public PhoneVerifyResultCallback(PhoneCodeRequester requester) {
        this.requester = requester;
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        if (requester.view != null) {
            requester.view.hideLoading();
        }
        AppHelper.showErrorToast(errorMsg);
    }

    @Override
    public void onSuccess(Boolean response) {
        if (requester.view != null) {
            requester.view.hideLoading();
            LiveEventBus.get("user_phone_verify").post(response);
        }
    }
}
