/*
 * Handles a boolean result for ChangePresenter. Both outcomes hide the loading indicator if a view
 * is attached, success then calls onMore, and failure shows an error toast.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

public class TypedBoolCallback extends BaseObserver<Boolean> {
    public final ChangePresenter presenter;
    public TypedBoolCallback(ChangePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        // The toast shows even when no view is attached.
        AppHelper.showErrorToast(errorMsg);
    }

    @Override
    public void onSuccess(Boolean response) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onMore();
        }
    }
}
