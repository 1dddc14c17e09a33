/*
 * Delivers an EditPointBean to the TargetStockPresenter's view and hides the loading indicator on
 * both outcomes.
 */
package app.presenter;

import com.mellevo.acecamp.bean.EditPointBean;

import app.net.BaseObserver;
import app.util2.AppHelper;

public class EditPointCallback extends BaseObserver {
    public final TargetStockPresenter presenter;

    public EditPointCallback(TargetStockPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String errorMessage) {
        // The error toast sits inside the null check, so no toast appears once the view is null.
        if (presenter.view != null) {
            presenter.view.hideLoading();
            AppHelper.showErrorToast(errorMessage);
        }
    }

    @Override
    public void onSuccess(Object data) {
        // data must be an EditPointBean, or this cast throws ClassCastException.
        EditPointBean result = (EditPointBean) data;
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showEditPoint(result);
        }
    }
}
