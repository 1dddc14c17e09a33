package app.presenter;

import app.net.BaseObserver;

import java.util.List;

/**
 * Hides loading on both outcomes and passes the list to showReasons on success. A null view
 * is skipped.
 */
public class CancellationReasonListCallback extends BaseObserver<List> {

    public final CancellationReasonPresenter presenter;

    public CancellationReasonListCallback(CancellationReasonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String message) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(List data) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showReasons(data);
        }
    }
}
