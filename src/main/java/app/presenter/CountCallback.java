package app.presenter;

import app.util.Logger;

import app.net.BaseObserver;

/**
 * Shows an Integer count on the VoteListPresenter's view; errors go only to Logger.log, never to
 * the view.
 */
public class CountCallback extends BaseObserver {
    public final VoteListPresenter presenter;

    public CountCallback(VoteListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String errorMessage) {
        Logger.log(errorMessage);
    }

    @Override
    public void onSuccess(Object data) {
        Integer result = (Integer) data;
        if (presenter.view != null) {
            presenter.view.showInteger(result);
        }
    }
}
