/*
 * Shows a TourInfo response on the PointSettingPresenter's view. On error it switches that view to
 * its empty state without a message, and nothing happens when no view is attached.
 */
package app.presenter;

import app.net.BaseObserver;
import com.mellevo.acecamp.bean.TourInfo;

public class TourInfoObserver extends BaseObserver {

    public final PointSettingPresenter presenter;

    public TourInfoObserver(final PointSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        final TourInfo tourInfo = (TourInfo)o;
        if (this.presenter.view != null) {
            this.presenter.view.showTour(tourInfo);
        }
    }

    @Override
    public void showError(final int code, final String msg) {
        if (this.presenter.view != null) {
            this.presenter.view.onEmpty();
        }
    }
}
