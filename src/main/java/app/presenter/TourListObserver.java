package app.presenter;

import app.net.BaseObserver;
import java.util.List;

/**
 * Shows a list result as tours on the CircleTourPresenter's view. Loading is hidden first on either
 * outcome.
 */
public class TourListObserver extends BaseObserver {

    public final CircleTourPresenter presenter;

    public TourListObserver(final CircleTourPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        final List list = (List)o;
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
            this.presenter.view.showTours(list);
        }
    }

    @Override
    public void showError(final int code, final String msg) {
        // On failure, the empty state follows hiding loading. Nothing runs without a view.
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
            this.presenter.view.onEmpty();
        }
    }
}
