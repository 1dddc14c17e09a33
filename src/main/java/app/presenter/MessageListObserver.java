package app.presenter;

import app.base.BaseView;
import app.contract.TourListView;
import app.net.BaseObserver;
import java.util.List;

/**
 * Shows a list result as points on the PointSettingPresenter's view. Failure shows the empty
 * state.
 */
public class MessageListObserver extends BaseObserver {

    public final PointSettingPresenter presenter;

    public MessageListObserver(final PointSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        final List list = (List)o;
        final BaseView view = this.presenter.view;
        if (view != null) {
            ((TourListView)view).showPoints(list);
        }
    }

    @Override
    public void showError(final int n, final String s) {
        // Without a view, both outcomes are dropped.
        final BaseView view = this.presenter.view;
        if (view != null) {
            ((TourListView)view).onEmpty();
        }
    }
}
