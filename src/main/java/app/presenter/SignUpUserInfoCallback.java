/*
 * Settles the user info request of a SignUpPresenter. Success stores the UserInfo, tags Sentry
 * reports with the user's id, then hides loading and calls onCancel on an attached view; an error
 * hides loading and toasts the message.
 */
package app.presenter;

import com.mellevo.acecamp.bean.UserInfo;

import app.constant.AppConstants;
import app.net.BaseObserver;
import app.storage.SpUtils;
import app.util2.AppHelper;
import io.sentry.Sentry;
import io.sentry.protocol.User;

public class SignUpUserInfoCallback extends BaseObserver<UserInfo> {
    public final SignUpPresenter presenter;

    public SignUpUserInfoCallback(SignUpPresenter presenter) {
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
    public void onSuccess(UserInfo userInfo) {
        // Stored before the null check, so a null userInfo is still handed to putObject.
        SpUtils.getDefault().putObject(AppConstants.spUserInfoKey, userInfo);

        if (userInfo != null) {
            User user = new User();
            user.setId(String.valueOf(userInfo.getId()));
            Sentry.setUser(user);
        }
        // onCancel is reached only after putObject has been called.
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onCancel();
        }
    }
}
