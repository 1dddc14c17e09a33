/*
 * Handles a Boolean reply for ChangePresenter. The error toast shows even when the view has gone,
 * because only the view calls sit behind the null check.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

/**
 * Handles a Boolean reply for ChangePresenter. Both outcomes call hideLoading; only success then
 * calls onMore.
 */
public class BooleanResultCallback extends BaseObserver {

    /**
     * Supplies the view that both handlers use; it is read when the reply arrives and checked for
     * null each time.
     */
    public final ChangePresenter presenter;

    public BooleanResultCallback(ChangePresenter changePresenter) {
        this.presenter = changePresenter;
    }

    @Override
    public void showError(int code, String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        AppHelper.showErrorToast(msg);
    }

    @Override
    public void onSuccess(Object o) {
        // The cast throws ClassCastException if the reply is not a Boolean; the value itself is
        // never read.
        Boolean bool = (Boolean) o;
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onMore();
        }
    }
}
