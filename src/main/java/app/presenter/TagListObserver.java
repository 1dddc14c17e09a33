package app.presenter;

import app.net.BaseObserver;
import java.util.List;

/**
 * Shows a list result as corporations on the FollowCompanyPresenter's view. Failures show the empty
 * state silently.
 */
public class TagListObserver extends BaseObserver {

    public final FollowCompanyPresenter presenter;

    public TagListObserver(final FollowCompanyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        final List list = (List)o;
        // Results are discarded when no view is attached.
        if (this.presenter.view != null) {
            this.presenter.view.showCorporations(list);
        }
    }

    @Override
    public void showError(final int code, final String msg) {
        if (this.presenter.view != null) {
            this.presenter.view.onEmpty();
        }
    }
}
