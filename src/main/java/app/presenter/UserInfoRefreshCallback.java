/*
 * Takes a UserInfo reply for OssTokenPresenter and, on success, reports onAuthSubmitted to its
 * view. Unlike UserInfoCallback it stores nothing, and the UserInfo fields are never read.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

import com.mellevo.acecamp.bean.UserInfo;

public class UserInfoRefreshCallback extends BaseObserver {

    public final OssTokenPresenter presenter;


    public UserInfoRefreshCallback(OssTokenPresenter ossTokenPresenter) {
        this.presenter = ossTokenPresenter;
    }

    @Override
    public void showError(int code, String msg) {

        // Both paths skip a view that has gone.
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        // The toast shows even when the view has gone.
        AppHelper.showErrorToast(msg);
    }

    @Override
    public void onSuccess(Object o) {

        // The cast throws ClassCastException if the reply is not a UserInfo.
        UserInfo userInfo = (UserInfo) o;

        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onAuthSubmitted();
        }
    }
}
