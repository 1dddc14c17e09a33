package app.presenter;

import java.util.List;

import app.net.BaseObserver;
import app.util2.AppHelper;

/**
 * Hands a liked-article page to the view; an error shows a toast and the empty state.
 */
public class LikedArticleListCallback extends BaseObserver<List> {
    public final ChangePresenter presenter;

    public LikedArticleListCallback(ChangePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        AppHelper.showErrorToast(errorMsg);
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
