package app.presenter;

import app.model.RoomEvent;
import app.net.BaseObserver;

/**
 * Passes a RoomEvent to showItemSelectionUpdate; the success path skips a null view, while the error
 * path needs one.
 */
public class EditResultCallback extends BaseObserver {
    public final MeetingPresenter presenter;

    public EditResultCallback(MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String errorMessage) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(Object data) {
        RoomEvent result = (RoomEvent) data;
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showItemSelectionUpdate(result);
        }
    }
}
