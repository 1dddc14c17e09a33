/*
 * Finishes a MeetingPresenter request that returns a RoomEvent: an attached view has loading
 * hidden on both outcomes, and only success forwards the event.
 */
package app.presenter;

import app.model.RoomEvent;
import app.net.BaseObserver;

/**
 * Same as LiveAnnouncementCallback: it hides loading and passes the RoomEvent to
 * showItemSelectionUpdate.
 */
public class PublicChannelAllowCallback extends BaseObserver<RoomEvent> {

    public final MeetingPresenter presenter;

    public PublicChannelAllowCallback(MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String message) {
        // Failure shows no toast, and hiding loading is the only change to the view.
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(RoomEvent data) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showItemSelectionUpdate(data);
        }
    }
}
