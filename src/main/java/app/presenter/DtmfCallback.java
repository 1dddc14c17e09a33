package app.presenter;

import app.net.BaseObserver;

/**
 * Success and failure both just call hideLoading, and the Boolean is not read. presenter.view must
 * be set when the result arrives.
 */
public class DtmfCallback extends BaseObserver<Boolean> {
    public final MeetingPresenter presenter;
    public DtmfCallback(MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(Boolean response) {
        presenter.view.hideLoading();
    }
}
