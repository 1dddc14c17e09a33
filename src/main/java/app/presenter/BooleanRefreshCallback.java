package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

/**
 * On success calls onNotificationsCleared after hideLoading; on failure shows a toast.
 */
public class BooleanRefreshCallback extends BaseObserver {

    public final PointDetailPresenter presenter;

    public BooleanRefreshCallback(PointDetailPresenter pointDetailPresenter) {
        this.presenter = pointDetailPresenter;
    }

    @Override
    public void showError(int code, String msg) {
        // Both paths skip the view once it has gone.
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        AppHelper.showErrorToast(msg);
    }

    @Override
    public void onSuccess(Object o) {

        Boolean bool = (Boolean) o;

        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onNotificationsCleared();
        }
    }
}
