/*
 * Ends a logout request for VersionPresenter's view. Only the success path passes
 * ResetUserScopeCallback to Sentry.configureScope before clearing storage, so a failed request
 * leaves the Sentry scope untouched.
 */
package app.presenter;

import io.sentry.Sentry;

import app.constant.AppConstants;
import app.net.BaseObserver;
import app.storage.SpUtils;

public class LogoutCallback extends BaseObserver {

    public final VersionPresenter presenter;

    public LogoutCallback(VersionPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Stored user info is removed on both outcomes, and the view gets hideLoading then onLoggedOut
     * either way.
     */
    @Override
    public void showError(int code, String msg) {
        SpUtils.getDefault().remove(AppConstants.spUserInfoKey);
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onLoggedOut();
        }
    }

    @Override
    public void onSuccess(Object o) {
        // The returned Boolean is cast but not checked, so a false value still logs out.
        Boolean data = (Boolean) o;
        Sentry.configureScope(ResetUserScopeCallback.INSTANCE);
        SpUtils.getDefault().remove(AppConstants.spUserInfoKey);
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onLoggedOut();
        }
    }
}
