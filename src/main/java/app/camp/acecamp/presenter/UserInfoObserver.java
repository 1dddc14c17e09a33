package app.camp.acecamp.presenter;

import com.mellevo.acecamp.bean.UserInfo;

import app.constant.AppConstants;
import app.net.BaseObserver;
import app.presenter.LoginPresenter;
import app.storage.SpUtils;

/**
 * Keeps the signed-in user's info after login; a failure leaves the cache as it was.
 */
public class UserInfoObserver extends BaseObserver<UserInfo> {
    public final LoginPresenter presenter;

    public UserInfoObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        SpUtils.getDefault().putObject(AppConstants.spUserInfoKey, userInfo);
    }
}
