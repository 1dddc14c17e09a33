package app.presenter;

import com.mellevo.acecamp.bean.Empty;

import app.net.BaseObserver;

public class PayActionCallback extends BaseObserver {
    public final MeetingPresenter presenter;

    public PayActionCallback(MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Success and failure do the same thing; a view that has gone is skipped either way.
     */
    @Override
    public void showError(int code, String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onNoData();
        }
    }

    @Override
    public void onSuccess(Object o) {
        Empty data = (Empty) o;
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onNoData();
        }
    }
}
