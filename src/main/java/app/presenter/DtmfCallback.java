package app.presenter;

import app.net.BaseObserver;

/**
 * Success and failure both just call hideLoading, and the Boolean is not read. A view that has
 * gone by the time the result arrives is skipped.
 */
public class DtmfCallback extends BaseObserver<Boolean> {
    public final MeetingPresenter presenter;
    public DtmfCallback(MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(Boolean response) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }
}
