/*
 * Settles a user info change made through a ContentPresenter: success stores the returned UserInfo
 * under the user info key, then hides loading and calls onDone on an attached view, while an error
 * hides loading and toasts the message.
 */
package app.presenter;

import com.mellevo.acecamp.bean.UserInfo;

import app.constant.AppConstants;
import app.net.BaseObserver;
import app.storage.SpUtils;
import app.util2.AppHelper;

public class PhoneChangeUserInfoCallback extends BaseObserver {
    public final ContentPresenter presenter;

    public PhoneChangeUserInfoCallback(ContentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String errorMessage) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        AppHelper.showErrorToast(errorMessage);
    }

    @Override
    public void onSuccess(Object data) {
        UserInfo result = (UserInfo) data;
        // Stored before the view check, so the new info is kept even when the screen has gone.
        SpUtils.getDefault().putObject(AppConstants.spUserInfoKey, result);
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onDone();
        }
    }
}
