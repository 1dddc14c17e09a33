/*
 * Hands a RoomEvent result to the MeetingPresenter's view, first hiding loading and then showing
 * the item selection update. On error only the loading indicator is hidden, with no message shown.
 */
package app.presenter;

import app.model.RoomEvent;
import app.net.BaseObserver;

public class DataResultObserver extends BaseObserver {

    public final MeetingPresenter presenter;

    public DataResultObserver(final MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        final RoomEvent roomEvent = (RoomEvent)o;
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
            this.presenter.view.showItemSelectionUpdate(roomEvent);
        }
    }

    @Override
    public void showError(final int code, final String msg) {
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
        }
    }
}
