/*
 * Returns a list loaded through a CollectionNotePresenter to its view. Success calls showArticles
 * and failure calls onArticlesLoadFailed. When the view has detached, either outcome does nothing.
 */
package app.presenter;

import app.net.BaseObserver;

import java.util.List;

/**
 * 页面列表请求回调
 */
public class PageListCallback extends BaseObserver<List> {
    public final CollectionNotePresenter owner;

    public PageListCallback(CollectionNotePresenter profilePresenter) {
        owner = profilePresenter;
    }

    @Override
    public void showError(int error_code, String errorMsg) {
        // Failure shows no toast; an attached view only gets onArticlesLoadFailed.
        if (owner.view != null) {
            owner.view.onArticlesLoadFailed();
        }
    }

    @Override
    public void onSuccess(List data) {
        if (owner.view != null) {
            // The list is handed over as received, with no filtering or merging in this callback.
            owner.view.showArticles(data);
        }
    }
}
