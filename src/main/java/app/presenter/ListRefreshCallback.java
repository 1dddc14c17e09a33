/*
 * Loads a raw List for OrderApiHolder and passes it to showRecommends. A failure shows the server
 * message, then puts the view in its empty state through onEmpty.
 */
package app.presenter;

import java.util.List;

import app.net.BaseObserver;
import app.util2.AppHelper;

public class ListRefreshCallback extends BaseObserver<List> {
    public final OrderApiHolder presenter;

    public ListRefreshCallback(OrderApiHolder orderApiHolder) {
        this.presenter = orderApiHolder;
    }

    @Override
    public void showError(int code, String msg) {
        // The toast is shown even with no view attached; onEmpty needs one.
        AppHelper.showErrorToast(msg);

        if (presenter.view != null) {
            presenter.view.onEmpty();
        }
    }

    @Override
    public void onSuccess(List recommendEntry) {
        if (presenter.view != null) {
            presenter.view.showRecommends(recommendEntry);
        }
    }
}
