/*
 * Settles a RelayLivePresenter request that returns an Empty body, so success has no data to pass
 * on and only triggers onReset.
 */
package app.presenter;

import com.mellevo.acecamp.bean.Empty;

import app.net.BaseObserver;
import app.util2.AppHelper;

/**
 * hideLoading runs on both paths. Success then calls onReset; failure shows the server message.
 */
public class EmptyLiveCallback extends BaseObserver<Empty> {
    public final RelayLivePresenter presenter;

    public EmptyLiveCallback(RelayLivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        // The toast is outside the view check, so a failure still shows the server message after
        // the view detaches. On success nothing happens without a view.
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        AppHelper.showErrorToast(msg);
    }

    @Override
    public void onSuccess(Empty empty) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onReset();
        }
    }
}
