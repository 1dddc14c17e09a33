/*
 * Passes an OssToken fetched for a UserProfilePresenter to its view through showOssToken while a
 * view is attached; a failure is ignored, with no loading change or message.
 */
package app.presenter;

import com.mellevo.acecamp.bean.OssToken;

import app.net.BaseObserver;

public class UserProfileOssTokenCallback extends BaseObserver<OssToken> {
    public final UserProfilePresenter presenter;

    public UserProfileOssTokenCallback(UserProfilePresenter userProfilePresenter) {
        this.presenter = userProfilePresenter;
    }

    @Override
    public void showError(int code, String msg) {
    }

    @Override
    public void onSuccess(OssToken ossToken) {
        if (presenter.view != null) {
            presenter.view.showOssToken(ossToken);
        }
    }
}
