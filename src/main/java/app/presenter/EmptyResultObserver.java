/*
 * Handles a request whose success body is Empty for the MeetingPresenter. On success the attached
 * view hides loading and resets. On failure loading is hidden and the server message is toasted.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;
import com.mellevo.acecamp.bean.Empty;

public class EmptyResultObserver extends BaseObserver {

    public final MeetingPresenter presenter;

    public EmptyResultObserver(final MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        final Empty empty = (Empty)o;
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
            this.presenter.view.onReset();
        }
    }

    @Override
    public void showError(final int code, final String msg) {
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
        }
        // The toast runs even with no attached view, unlike the view calls above.
        AppHelper.showErrorToast(msg);
    }
}
