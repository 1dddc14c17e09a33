/*
 * Tells the FolderBatchPresenter's view that a refresh finished once a Boolean result arrives.
 * Errors show the server message as a toast instead.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

public class BooleanRefreshObserver extends BaseObserver {

    public final FolderBatchPresenter presenter;

    public BooleanRefreshObserver(final FolderBatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        final Boolean b = (Boolean)o;
        // Skipped while the presenter has no view attached.
        if (this.presenter.view != null) {
            this.presenter.view.onRefreshComplete();
        }
    }

    @Override
    public void showError(final int code, final String msg) {
        AppHelper.showErrorToast(msg);
    }
}
