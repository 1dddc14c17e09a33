/*
 * Settles a password check started through a PhoneCodeRequester: either outcome hides loading on
 * an attached view, an error toasts the server message even with no view, and success posts the
 * Boolean on the user_phone_verify event bus channel.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class PasswordVerifyCallback extends BaseObserver<Boolean> {
    public final PhoneCodeRequester requester;
    public PasswordVerifyCallback(PhoneCodeRequester requester) {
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
