package app.presenter;

import app.net.BaseObserver;

/**
 * Both outcomes make the same two view calls, so the view can't tell success from failure.
 * A presenter.view that has gone is skipped.
 */
public class OrderCallback extends BaseObserver {
    public final MeetingPresenter presenter;

    public OrderCallback(MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onNoData();
        }
    }

    @Override
    public void onSuccess(Object o) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onNoData();
        }
    }
}
