package app.presenter;

import app.model.RoomEvent;
import app.net.BaseObserver;

/**
 * Hides loading and passes the RoomEvent to showItemSelectionUpdate. An error only hides loading.
 * Both skip a view that has gone.
 */
public class LiveAnnouncementCallback extends BaseObserver<RoomEvent> {

    public final MeetingPresenter presenter;

    public LiveAnnouncementCallback(MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String message) {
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
