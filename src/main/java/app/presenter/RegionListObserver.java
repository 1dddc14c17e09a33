package app.presenter;

import app.base.BaseView;
import app.contract.EventListView;
import app.net.BaseObserver;
import app.util2.AppHelper;
import java.util.List;

/**
 * Shows a list result as events on the RegionPresenter's view.
 */
public class RegionListObserver extends BaseObserver {

    public final RegionPresenter presenter;

    public RegionListObserver(final RegionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        final List list = (List)o;
        final BaseView view = this.presenter.view;
        if (view != null) {
            ((EventListView)view).showEvents(list);
        }
    }

    @Override
    public void showError(final int n, final String s) {
        // The toast always appears on failure. The empty state also needs an attached view.
        AppHelper.showErrorToast(s);
        final BaseView view = this.presenter.view;
        if (view != null) {
            ((EventListView)view).onEmpty();
        }
    }
}
