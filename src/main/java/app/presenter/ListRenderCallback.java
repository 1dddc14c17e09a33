package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

import java.util.List;

/**
 * presenter.view is used without a null check, so it must be set when the result arrives. Errors
 * call onMessagesLoadFailed after the toast.
 */
public class ListRenderCallback extends BaseObserver<List> {
    public final PointDetailPresenter presenter;
    public ListRenderCallback(PointDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        AppHelper.showErrorToast(errorMsg);
        presenter.view.onMessagesLoadFailed();
    }

    @Override
    public void onSuccess(List response) {
        presenter.view.showMessages(response);
    }
}
