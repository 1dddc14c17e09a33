/*
 * Finishes a login step for a LoginPresenter: on success it stores the returned UserInfo in
 * preferences, sets the Sentry user to that user's id, then calls hideLoading and onDone on the
 * view. A failure only ends the loading state.
 */
package app.presenter;

import com.mellevo.acecamp.bean.UserInfo;

import app.constant.AppConstants;
import app.net.BaseObserver;
import app.storage.SpUtils;
import io.sentry.Sentry;
import io.sentry.protocol.User;

public class LoginInfoCallback extends BaseObserver {
    public final LoginPresenter presenter;

    public LoginInfoCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(Object o) {
        UserInfo data = (UserInfo) o;
        // putObject runs before the null check, so it is called even with a null payload.
        SpUtils.getDefault().putObject(AppConstants.spUserInfoKey, data);
        if (data != null) {
            User user = new User();
            // Sentry takes the id as a string; for example id 42 becomes "42".
            user.setId(String.valueOf(data.getId()));
            Sentry.setUser(user);
        }
        // Like the failure path, this skips a view that has gone.
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onDone();
        }
    }
}
