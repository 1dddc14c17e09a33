package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

import java.util.List;

/**
 * presenter.view is skipped if it has gone when the result arrives. Errors call
 * onMessagesLoadFailed after the toast.
 */
public class ListRenderCallback extends BaseObserver<List> {
    public final PointDetailPresenter presenter;
    public ListRenderCallback(PointDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        AppHelper.showErrorToast(errorMsg);
        if (presenter.view != null) {
            presenter.view.onMessagesLoadFailed();
        }
    }

    @Override
    public void onSuccess(List response) {
        if (presenter.view != null) {
            presenter.view.showMessages(response);
        }
    }
}
