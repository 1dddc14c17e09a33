package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

import java.util.List;

/**
 * Passes an article list to HomeNotePresenter's view; on failure shows a toast and the empty
 * state.
 */
public class ListResultCallback extends BaseObserver {

    public final HomeNotePresenter presenter;

    public ListResultCallback(HomeNotePresenter watchlistPresenter) {
        this.presenter = watchlistPresenter;
    }

    @Override
    public void showError(int code, String msg) {
        // The toast is shown even when the view is gone; only the view call is guarded.
        AppHelper.showErrorToast(msg);
        if (presenter.view != null) {
            presenter.view.onEmpty();
        }
    }

    @Override
    public void onSuccess(Object o) {
        List list = (List) o;
        if (presenter.view != null) {
            presenter.view.showArticles(list);
        }
    }
}
