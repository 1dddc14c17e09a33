package app.presenter;

import app.net.BaseObserver;

import com.mellevo.acecamp.bean.PointInfo;

/**
 * Shows point info on PageListPresenter's view; on error it only calls hideLoading.
 */
public class PointInfoCallback extends BaseObserver {

    public final PageListPresenter presenter;

    public PointInfoCallback(PageListPresenter pageListPresenter) {
        this.presenter = pageListPresenter;
    }

    @Override
    public void showError(int code, String msg) {
        // A view that has gone is skipped.
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(Object o) {
        PointInfo pointInfo = (PointInfo) o;

        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showPoint(pointInfo);
        }
    }
}
