package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

import java.util.List;

/**
 * Delivers a list result to the presenter's view as articles; an error also switches the view to
 * its empty state.
 */
public class ArticleListCallback extends BaseObserver<List> {
    public final ChangePresenter presenter;

    public ArticleListCallback(ChangePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        // The toast shows even when no view is attached; only the view calls are skipped.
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
