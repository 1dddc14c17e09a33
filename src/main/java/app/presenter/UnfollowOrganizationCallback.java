package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

public class UnfollowOrganizationCallback extends BaseObserver {
    public final FollowOrganizerPresenter presenter;

    public UnfollowOrganizationCallback(FollowOrganizerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        AppHelper.showErrorToast(msg);
    }

    @Override
    public void onSuccess(Object o) {
        // The Boolean isn't checked; onLoadMore runs on any success while a view is attached.
        Boolean data = (Boolean) o;
        if (presenter.view != null) {
            presenter.view.onLoadMore();
        }
    }
}
