/*
 * Handles the result of a request made for a MeetingPresenter: success hides loading and then
 * calls onLivePreStopped, while failure hides loading and shows the error toast. The view calls
 * are guarded, but the toast still appears after the view detaches.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;
import com.mellevo.acecamp.bean.Empty;

// Triggers presenter.view.onLivePreStopped() on success
public class LivePreStopResultObserver extends BaseObserver {

    public final MeetingPresenter presenter;

    public LivePreStopResultObserver(final MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        final Empty empty = (Empty)o;
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
            this.presenter.view.onLivePreStopped();
        }
    }

    @Override
    public void showError(final int code, final String msg) {
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
        }
        AppHelper.showErrorToast(msg);
    }
}
