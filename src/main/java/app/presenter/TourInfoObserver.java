package app.presenter;

import app.base.BaseView;
import app.contract.TourListView;
import app.net.BaseObserver;
import com.mellevo.acecamp.bean.TourInfo;

/**
 * Shows TourInfo on the PointSettingPresenter's view. On failure, it shows the empty state
 * instead.
 */
public class TourInfoObserver extends BaseObserver {

    public final PointSettingPresenter presenter;

    public TourInfoObserver(final PointSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        final TourInfo tourInfo = (TourInfo)o;
        final BaseView view = this.presenter.view;
        if (view != null) {
            ((TourListView)view).showTour(tourInfo);
        }
    }

    @Override
    public void showError(final int n, final String s) {
        // No message is shown on error. The empty state appears only when a view is attached.
        final BaseView view = this.presenter.view;
        if (view != null) {
            ((TourListView)view).onEmpty();
        }
    }
}
