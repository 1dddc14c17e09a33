package app.presenter;

import java.util.List;

import app.net.BaseObserver;
import app.util2.AppHelper;

/**
 * Passes the raw list to showArticles unchanged.
 */
public class ListCallback2 extends BaseObserver<List> {
    public final ListPresenter2 presenter;

    public ListCallback2(ListPresenter2 listPresenter) {
        this.presenter = listPresenter;
    }

    @Override
    public void showError(int code, String msg) {
        // The toast is shown even when no view is attached; onEmpty needs one.
        AppHelper.showErrorToast( msg);
        if (presenter.view != null) {
            presenter.view.onEmpty();
        }
    }

    @Override
    public void onSuccess(List articles) {
        if (presenter.view != null) {
            presenter.view.showArticles(articles);
        }
    }
}
