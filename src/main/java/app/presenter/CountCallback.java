package app.presenter;

import app.net.BaseObserver;

/**
 * Shows an Integer count on the VoteListPresenter's view; errors go only to a.r.a.a_2.a, never to
 * the view.
 */
public class CountCallback extends BaseObserver {
    public final VoteListPresenter presenter;

    public CountCallback(VoteListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String errorMessage) {
        a.r.a.a_2.a(errorMessage);
    }

    @Override
    public void onSuccess(Object data) {
        Integer result = (Integer) data;
        if (presenter.view != null) {
            presenter.view.showInteger(result);
        }
    }
}
