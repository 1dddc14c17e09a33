package app.presenter;

import java.util.List;

import app.net.BaseObserver;

/**
 * Loads mine counts; failures show the empty state without a message.
 */
public class ListLoadCallback3 extends BaseObserver<List> {
    public final FeedbackPresenter presenter;

    public ListLoadCallback3(FeedbackPresenter feedbackPresenter) {
        this.presenter = feedbackPresenter;
    }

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
