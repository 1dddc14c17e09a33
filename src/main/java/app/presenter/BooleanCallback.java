/*
 * Settles a Boolean request for ListApiHolder. The Boolean value is never read; only whether the
 * call succeeded matters.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

/**
 * Success updates the view only while attached, calling hideLoading before onRefreshComplete.
 */
public class BooleanCallback extends BaseObserver<Boolean> {
    public final ListApiHolder presenter;

    public BooleanCallback(ListApiHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        // On failure the spinner is closed only while a view is attached, but the toast with the
        // server message is shown either way.
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        AppHelper.showErrorToast( msg);
    }

    @Override
    public void onSuccess(Boolean bool) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onRefreshComplete();
        }
    }
}
