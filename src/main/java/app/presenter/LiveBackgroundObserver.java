/*
 * Settles a live-background request for a MeetingPresenter: success hides loading and calls
 * onBackgroundSet, while failure hides loading and shows the server message as a toast.
 */
package app.presenter;

import com.mellevo.acecamp.bean.Empty;
import app.net.BaseObserver;
import app.util2.AppHelper;

/**
 * The live background was set or removed: the room is told to refresh it.
 */
public class LiveBackgroundObserver extends BaseObserver<Empty> {
    public final MeetingPresenter presenter;

    public LiveBackgroundObserver(MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        // The toast sits outside the view check, so it still appears after the view has detached.
        AppHelper.showErrorToast(msg);
    }

    @Override
    public void onSuccess(Empty empty) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onBackgroundSet();
        }
    }
}
