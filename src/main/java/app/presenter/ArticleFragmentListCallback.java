/*
 * Passes a loaded article list to the presenter's view, or shows an error and the empty state.
 */
package app.presenter;

import java.util.List;

import app.net.BaseObserver;
import app.util2.AppHelper;

public class ArticleFragmentListCallback extends BaseObserver<List> {
    public final ArticleFragmentPresenter presenter;

    public ArticleFragmentListCallback(ArticleFragmentPresenter listPresenter) {
        this.presenter = listPresenter;
    }

    @Override
    public void showError(int code, String msg) {
        AppHelper.showErrorToast( msg);
        // The view may be gone when the response arrives, so each call checks it first; the toast
        // does not need it.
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
