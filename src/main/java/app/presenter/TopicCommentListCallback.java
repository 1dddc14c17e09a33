/*
 * Hands a comment list to a ListApiHolder's view through showComments, or calls onEmpty on error;
 * both are skipped once the view has gone, and loading is never touched.
 */
package app.presenter;

import app.net.BaseObserver;

import java.util.List;

public class TopicCommentListCallback extends BaseObserver<List> {
    public final ListApiHolder presenter;
    public TopicCommentListCallback(ListApiHolder presenter) {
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
            presenter.view.showComments(response);
        }
    }
}
