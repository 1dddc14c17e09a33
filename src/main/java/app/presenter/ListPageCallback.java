package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

import java.util.List;

/**
 * 列表页面请求Callback
 */
public class ListPageCallback extends BaseObserver<List> {
    public final CollectionNotePresenter owner;

    public ListPageCallback(CollectionNotePresenter profilePresenter) {
        owner = profilePresenter;
    }

    @Override
    public void showError(int error_code, String errorMsg) {
        AppHelper.showErrorToast(errorMsg);
        // Failure leads to onArticlesLoadFailed, not an empty state, and only when a view is
        // attached.
        if (owner.view != null) {
            owner.view.onArticlesLoadFailed();
        }
    }

    @Override
    public void onSuccess(List data) {
        // The raw list goes to showArticles unchanged.
        if (owner.view != null) {
            owner.view.showArticles(data);
        }
    }
}
