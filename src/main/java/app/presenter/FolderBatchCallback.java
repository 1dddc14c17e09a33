/*
 * BaseObserver for a raw List that reads view from its FolderBatchPresenter at callback time.
 * Success passes the list to showFolderDetails; failure toasts the message, then calls onEmpty.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

import java.util.List;

public class FolderBatchCallback extends BaseObserver<List> {

    public final FolderBatchPresenter presenter;

    public FolderBatchCallback(FolderBatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String message) {
        AppHelper.showErrorToast(message);
        if (presenter.view != null) {
            presenter.view.onEmpty();
        }
    }

    @Override
    public void onSuccess(List data) {
        if (presenter.view != null) {
            presenter.view.showFolderDetails(data);
        }
    }
}
