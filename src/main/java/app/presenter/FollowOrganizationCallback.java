package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

/**
 * onLoadMore runs on any success whatever the Boolean holds, and needs an attached view.
 */
public class FollowOrganizationCallback extends BaseObserver {

    public final FollowOrganizerPresenter presenter;

    public FollowOrganizationCallback(FollowOrganizerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        AppHelper.showErrorToast(msg);
    }

    @Override
    public void onSuccess(Object o) {
        Boolean data = (Boolean) o;
        presenter.view.onLoadMore();
    }
}
