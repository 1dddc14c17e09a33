package app.presenter;

import app.base.BaseView;
import app.contract.ArticleSearchView;
import app.net.BaseObserver;
import app.util2.AppHelper;

/**
 * Handles a Boolean reply for ChangePresenter. Both outcomes call hideLoading; only success then
 * calls onMore.
 */
public class BooleanResultCallback extends BaseObserver {

    public final ChangePresenter presenter;

    public BooleanResultCallback(ChangePresenter changePresenter) {
        this.presenter = changePresenter;
    }

    @Override
    public void showError(int i, String s) {
        BaseView baseView = presenter.view;
        if (baseView != null) {
            ((ArticleSearchView) baseView).hideLoading();
        }
        AppHelper.showErrorToast(s);
    }

    @Override
    public void onSuccess(Object o) {
        // The Boolean value is not read, so any success leads to onMore.
        Boolean bool = (Boolean) o;
        BaseView baseView = presenter.view;
        if (baseView != null) {
            ((ArticleSearchView) baseView).hideLoading();
            presenter.view.onMore();
        }
    }
}
