package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

/**
 * onLoadMore runs on any success whatever the Boolean holds, while a view is attached.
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
        if (presenter.view != null) {
            presenter.view.onLoadMore();
        }
    }
}
