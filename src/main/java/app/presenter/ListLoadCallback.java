/*
 * Passes a list loaded by a ResultListApiPresenter to the view's showLocations. On failure it
 * toasts the server message and calls onEmpty on an attached view.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

import java.util.List;

/**
 * 列表加载请求回调
 */
public class ListLoadCallback extends BaseObserver<List> {
    public final ResultListApiPresenter owner;

    public ListLoadCallback(ResultListApiPresenter resultListApiPresenter) {
        owner = resultListApiPresenter;
    }

    @Override
    public void showError(int error_code, String errorMsg) {
        AppHelper.showErrorToast(errorMsg);
        if (owner.view != null) {
            owner.view.onEmpty();
        }
    }

    @Override
    public void onSuccess(List data) {
        // A reply that arrives after the view has detached is dropped without error.
        if (owner.view != null) {
            owner.view.showLocations(data);
        }
    }
}
