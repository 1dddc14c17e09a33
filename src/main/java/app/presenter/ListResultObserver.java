/*
 * Shows a list result as recommendations on the EventPresenter's view when a view is attached.
 * Errors are silently ignored, leaving the view as it was.
 */
package app.presenter;

import app.net.BaseObserver;
import java.util.List;

public class ListResultObserver extends BaseObserver {

    public final EventPresenter presenter;

    public ListResultObserver(final EventPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        final List list = (List)o;
        if (this.presenter.view != null) {
            this.presenter.view.showRecommends(list);
        }
    }

    @Override
    public void showError(final int code, final String msg) {
    }
}
