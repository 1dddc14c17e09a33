/*
 * Reports a PointInfo request back to a PageListPresenter: success only asks the view to refresh
 * and reads nothing from the result, while an error toasts the message even when no view is
 * attached.
 */
package app.presenter;

import com.mellevo.acecamp.bean.PointInfo;

import app.net.BaseObserver;
import app.util2.AppHelper;

/**
 * Result callback tied to a PageListPresenter; both outcomes call hideLoading on its view before
 * anything else.
 */
public class TopicMoveToDraftCallback extends BaseObserver {
    public final PageListPresenter presenter;

    public TopicMoveToDraftCallback(PageListPresenter presenter) {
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
        // The cast throws if the result is not a PointInfo, before the view is touched.
        PointInfo result = (PointInfo) data;
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onRefreshComplete();
        }
    }
}
