package app.presenter;

import com.mellevo.acecamp.bean.PointState;

import app.net.BaseObserver;
import app.util2.AppHelper;

public class PointStateCallback extends BaseObserver {
    public final PointPresenter presenter;

    public PointStateCallback(PointPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        AppHelper.showErrorToast(msg);
    }

    /**
     * The state goes straight to the view while one is attached. A failure only shows a toast.
     */
    @Override
    public void onSuccess(Object o) {
        if (presenter.view != null) {
            presenter.view.showPointState((PointState) o);
        }
    }
}
