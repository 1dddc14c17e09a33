/*
 * Reports an outcome to an InfoChangePresenter's view as an enabled flag: onEnabledChanged(true)
 * on success, and onEnabledChanged(false) after an error toast on failure.
 */
package app.presenter;

import com.mellevo.acecamp.bean.Empty;

import app.net.BaseObserver;
import app.util2.AppHelper;

public class SignOutCallback extends BaseObserver {
    public final InfoChangePresenter presenter;

    public SignOutCallback(InfoChangePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        // The toast does not depend on the view still being attached.
        AppHelper.showErrorToast(msg);
        if (presenter.view != null) {
            presenter.view.onEnabledChanged(false);
        }
    }

    @Override
    public void onSuccess(Object o) {
        Empty data = (Empty) o;
        if (presenter.view != null) {
            presenter.view.onEnabledChanged(true);
        }
    }
}
