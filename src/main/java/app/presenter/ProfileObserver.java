package app.presenter;

import app.base.BaseView;
import app.contract.TourView;
import app.net.BaseObserver;
import java.util.List;

/**
 * Shows a list result as tours on the FolderApiPresenter's view. Loading is hidden first on either
 * outcome.
 */
public class ProfileObserver extends BaseObserver {

    public final FolderApiPresenter presenter;

    public ProfileObserver(final FolderApiPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        final List list = (List)o;
        final BaseView view = this.presenter.view;
        if (view != null) {
            ((TourView)view).hideLoading();
            ((TourView)this.presenter.view).showTours(list);
        }
    }

    @Override
    public void showError(final int n, final String s) {
        final BaseView view = this.presenter.view;
        // On failure, the empty state follows hiding loading. Nothing runs without a view.
        if (view != null) {
            ((TourView)view).hideLoading();
            this.presenter.view.onEmpty();
        }
    }
}
