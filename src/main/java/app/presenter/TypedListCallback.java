package app.presenter;

import app.net.BaseObserver;

import java.util.List;

/**
 * Same as LikedArticleListCallback except that an error shows no toast. The list goes to showArticles.
 */
public class TypedListCallback extends BaseObserver<List> {
    public final ChangePresenter presenter;
    public TypedListCallback(ChangePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        if (presenter.view != null) {
            presenter.view.onEmpty();
        }
    }

    @Override
    public void onSuccess(List response) {
        if (presenter.view != null) {
            presenter.view.showArticles(response);
        }
    }
}
