/*
 * Reports the result of a favourite action to an ArticlePresenter's view. The state shown on
 * success comes from the articles list fixed at construction, not from the server's Boolean.
 */
package app.presenter;

import java.util.List;

import app.net.BaseObserver;
import app.util2.AppHelper;

public class FavoriteListCallback extends BaseObserver {
    public final ArticlePresenter presenter;
    public final List articles;

    public FavoriteListCallback(ArticlePresenter presenter, List articles) {
        this.presenter = presenter;
        this.articles = articles;
    }

    @Override
    public void showError(int code, String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        // The toast is shown even when the view has gone.
        AppHelper.showErrorToast(msg);
    }

    @Override
    public void onSuccess(Object o) {
        Boolean data = (Boolean) o;
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // A null or empty list gives onStateChanged(false); a list of two items, for example,
            // gives true.
            if (articles != null && articles.size() > 0) {
                presenter.view.onStateChanged(true);
            } else {
                presenter.view.onStateChanged(false);
            }
        }
    }
}
