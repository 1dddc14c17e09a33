package app.presenter;

import com.mellevo.acecamp.bean.Moderate;

import app.net.BaseObserver;
import app.util2.AppHelper;

/**
 * Shows a Moderate result on the TargetStockPresenter's view and toasts errors; a view that has
 * gone is skipped.
 */
public class ModerateCallback extends BaseObserver {
    public final TargetStockPresenter presenter;

    public ModerateCallback(TargetStockPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String errorMessage) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        AppHelper.showErrorToast(errorMessage);
    }

    @Override
    public void onSuccess(Object data) {
        Moderate result = (Moderate) data;
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showModerate(result);
        }
    }
}
