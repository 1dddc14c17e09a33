/*
 * Routes a list result to the FollowUserPresenter's view through showMineCounts. The presenter's
 * view is read when the result arrives, so a view detached in the meantime is skipped.
 */
package app.presenter;

import java.util.List;

import app.net.BaseObserver;

/**
 * Loads mine counts; failures show the empty state without a message.
 */
public class FollowUserListCallback extends BaseObserver<List> {
    public final FollowUserPresenter presenter;

    public FollowUserListCallback(FollowUserPresenter feedbackPresenter) {
        this.presenter = feedbackPresenter;
    }

    /**
     * Neither the code nor the message is used.
     */
    @Override
    public void showError(int code, String msg) {
        if (presenter.view != null) {
            presenter.view.onEmpty();
        }
    }

    @Override
    public void onSuccess(List counts) {
        if (presenter.view != null) {
            presenter.view.showMineCounts(counts);
        }
    }
}
