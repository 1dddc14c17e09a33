/*
 * Feeds a list response into the EventListView of an EventListPresenter: success calls showEvents,
 * while failure shows a toast and switches the view to its empty state. Each view call is skipped
 * once the view is detached.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;
import java.util.List;

/**
 * Shows a list result as events on the EventListPresenter's view.
 */
public class EventListObserver extends BaseObserver {

    public final EventListPresenter presenter;

    public EventListObserver(final EventListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        // The cast throws ClassCastException if the response is not a List.
        final List list = (List)o;
        if (this.presenter.view != null) {
            this.presenter.view.showEvents(list);
        }
    }

    @Override
    public void showError(final int code, final String msg) {
        AppHelper.showErrorToast(msg);
        if (this.presenter.view != null) {
            this.presenter.view.onEmpty();
        }
    }
}
