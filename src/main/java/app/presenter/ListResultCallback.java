package app.presenter;

import app.base.BaseView;
import app.contract.ArticleListView;
import app.net.BaseObserver;
import app.util2.AppHelper;

import java.util.List;

/**
 * Passes an article list to WatchlistPresenter's view; on failure shows a toast and the empty
 * state.
 */
public class ListResultCallback extends BaseObserver {

    public final WatchlistPresenter presenter;

    public ListResultCallback(WatchlistPresenter watchlistPresenter) {
        this.presenter = watchlistPresenter;
    }

    @Override
    public void showError(int i, String s) {
        // The toast is shown even when the view is gone; only the view call is guarded.
        AppHelper.showErrorToast(s);
        BaseView baseView = presenter.view;
        if (baseView != null) {
            ((ArticleListView) baseView).onEmpty();
        }
    }

    @Override
    public void onSuccess(Object o) {
        List list = (List) o;
        BaseView baseView = presenter.view;
        if (baseView != null) {
            ((ArticleListView) baseView).showArticles(list);
        }
    }
}
