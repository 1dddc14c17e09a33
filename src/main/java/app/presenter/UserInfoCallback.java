/*
 * Saves a fetched UserInfo under spUserInfoKey through SpUtils, then tells PhoneCodeRequester's
 * view to reload. On failure it clears loading and shows a toast. Its body matches
 * UserInfoSaveCallback line for line.
 */
package app.presenter;

import app.constant.AppConstants;
import app.net.BaseObserver;
import app.storage.SpUtils;
import app.util2.AppHelper;

import com.mellevo.acecamp.bean.UserInfo;

public class UserInfoCallback extends BaseObserver {

    public final PhoneCodeRequester presenter;

    public UserInfoCallback(PhoneCodeRequester phoneCodeRequester) {
        this.presenter = phoneCodeRequester;
    }

    @Override
    public void showError(int code, String msg) {
        // hideLoading runs on both paths; only success also calls onReload.
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        // The toast is outside the null check, so it shows even when the view has gone.
        AppHelper.showErrorToast(msg);
    }

    @Override
    public void onSuccess(Object o) {
        UserInfo userInfo = (UserInfo) o;
        // Storing comes before the view check, so the profile is saved even when no view remains
        // to reload.
        SpUtils.getDefault().putObject(AppConstants.spUserInfoKey, userInfo);
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onReload();
        }
    }
}
