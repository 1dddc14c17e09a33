/*
 * Reports a ContentPresenter request to its view as an enabled flag, true on success and false on
 * error, in the same way as requestPasswordCode in AccountPresenter.
 */
package app.presenter;

import com.mellevo.acecamp.bean.Empty;

import app.net.BaseObserver;
import app.util2.AppHelper;

public class VerifyCallback extends BaseObserver {
    public final ContentPresenter presenter;

    public VerifyCallback(ContentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String errorMessage) {
        if (presenter.view != null) {
            presenter.view.onEnabledChanged(false);
        }
        // The toast runs even when the view is null, and the loading indicator is never touched.
        AppHelper.showErrorToast(errorMessage);
    }

    @Override
    public void onSuccess(Object data) {
        Empty result = (Empty) data;
        if (presenter.view != null) {
            presenter.view.onEnabledChanged(true);
        }
    }
}
