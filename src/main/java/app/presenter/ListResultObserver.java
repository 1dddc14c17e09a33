package app.presenter;

import app.base.BaseView;
import app.contract.EventHomeView;
import app.net.BaseObserver;
import java.util.List;

/**
 * Shows a list result on the EventPresenter's view as recommendations. Failures are ignored.
 */
public class ListResultObserver extends BaseObserver {

    public final EventPresenter presenter;

    public ListResultObserver(final EventPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        final List list = (List)o;
        final BaseView view = this.presenter.view;
        // The result is discarded when no view is attached.
        if (view != null) {
            ((EventHomeView)view).showRecommends(list);
        }
    }

    @Override
    public void showError(final int n, final String s) {
    }
}
