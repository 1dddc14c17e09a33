/*
 * Settles a PointInfo request for a PointStatsPresenter: either outcome hides loading on an
 * attached view, an error also toasts the message even when no view is attached, and success only
 * asks the view to refresh, reading nothing from the PointInfo.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;
import com.mellevo.acecamp.bean.PointInfo;

public class PointMoveToDraftCallback extends BaseObserver<PointInfo> {
    public final PointStatsPresenter presenter;
    public PointMoveToDraftCallback(PointStatsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        AppHelper.showErrorToast(errorMsg);
    }

    @Override
    public void onSuccess(PointInfo response) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onRefreshComplete();
        }
    }
}
