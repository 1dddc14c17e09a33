/*
 * Handles a reply for an InfoChangePresenter: it ends the view's loading state, then calls
 * onUploadDone on success or shows an error toast on failure.
 */
package app.presenter;

import com.mellevo.acecamp.bean.Empty;

import app.net.BaseObserver;
import app.util2.AppHelper;

public class PayCallback extends BaseObserver {
    public final InfoChangePresenter presenter;

    public PayCallback(InfoChangePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * hideLoading runs first on both paths, followed by either the error toast or onUploadDone.
     */
    @Override
    public void showError(int code, String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        // The toast is shown even when the view has gone.
        AppHelper.showErrorToast(msg);
    }

    @Override
    public void onSuccess(Object o) {
        // The payload is cast to Empty but never read.
        Empty data = (Empty) o;
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onUploadDone();
        }
    }
}
