/*
 * Finishes account deletion for the VerificationPresenter. A successful Boolean response clears
 * the Sentry user scope, removes the stored user info, hides loading and reports the deletion to
 * the view. Errors hide loading and toast the message.
 */
package app.presenter;

import app.constant.AppConstants;
import app.net.BaseObserver;
import app.storage.SpUtils;
import app.util2.AppHelper;
import io.sentry.Sentry;

public class SentryConfigObserver extends BaseObserver {

    public final VerificationPresenter presenter;

    public SentryConfigObserver(final VerificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        final Boolean b = (Boolean)o;
        // Every cleanup step, including the Sentry scope and the stored user info, runs only while
        // a view is attached.
        if (this.presenter.view != null) {
            Sentry.configureScope(ClearUserScopeCallback.INSTANCE);
            SpUtils.getDefault().remove(AppConstants.spUserInfoKey);
            this.presenter.view.hideLoading();
            this.presenter.view.onAccountDeleted(true);
        }
    }

    @Override
    public void showError(final int code, final String msg) {
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
            AppHelper.showErrorToast(msg);
        }
    }
}
