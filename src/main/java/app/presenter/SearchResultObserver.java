/*
 * Shows a list result as topics on the SearchPresenter's view when one is attached. Errors are
 * only logged, so the view keeps its previous content.
 */
package app.presenter;

import app.util.Logger;
import app.net.BaseObserver;
import java.util.List;

public class SearchResultObserver extends BaseObserver {

    public final SearchPresenter presenter;

    public SearchResultObserver(final SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        final List list = (List)o;
        if (this.presenter.view != null) {
            this.presenter.view.showTopics(list);
        }
    }

    @Override
    public void showError(final int code, final String msg) {
        Logger.error(msg);
    }
}
