/*
 * Shows a fetched EventInfo on the MeetingPresenter's view after hiding its loading indicator.
 * Errors only hide loading and show no message, and every view call is skipped while no view is
 * attached.
 */
package app.presenter;

import app.net.BaseObserver;
import com.mellevo.acecamp.bean.EventInfo;

public class EventInfoObserver extends BaseObserver {

    public final MeetingPresenter presenter;

    public EventInfoObserver(final MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        final EventInfo eventInfo = (EventInfo)o;
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
            this.presenter.view.showEvent(eventInfo);
        }
    }

    @Override
    public void showError(final int code, final String msg) {
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
        }
    }
}
