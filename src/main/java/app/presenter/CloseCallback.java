/*
 * Handles a reply for an InfoChangePresenter, ending its loading state and, on success, calling
 * onPrepare on its view, while a failure is reported as an error toast.
 */
package app.presenter;

import com.mellevo.acecamp.bean.Empty;

import app.net.BaseObserver;
import app.util2.AppHelper;

public class CloseCallback extends BaseObserver {
    public final InfoChangePresenter presenter;

    public CloseCallback(InfoChangePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        // Failure: toast, then hideLoading. Success: hideLoading, then onPrepare. Both skip a view
        // that has gone.
        AppHelper.showErrorToast(msg);
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(Object o) {
        // The payload is cast to Empty but never read.
        Empty data = (Empty) o;
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onPrepare();
        }
    }
}
