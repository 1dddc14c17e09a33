/*
 * Passes a successful list, untyped, to the ArticlePresenter view's showRecommends while a view is
 * attached; a failure is ignored and leaves the view as it was.
 */
package app.presenter;

import java.util.List;

import app.net.BaseObserver;

public class ListCallback extends BaseObserver {
    public final ArticlePresenter presenter;

    public ListCallback(ArticlePresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(Object o) {
        List data = (List) o;
        if (presenter.view != null) {
            presenter.view.showRecommends(data);
        }
    }

    @Override
    public void showError(int code, String msg) {
    }
}
