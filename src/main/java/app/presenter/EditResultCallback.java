/*
 * Reports the result of a MeetingPresenter request to its view and hides the loading indicator on
 * both outcomes.
 */
package app.presenter;

import app.model.RoomEvent;
import app.net.BaseObserver;

/**
 * Passes a RoomEvent to showItemSelectionUpdate; both paths skip a null view.
 */
public class EditResultCallback extends BaseObserver {
    public final MeetingPresenter presenter;

    public EditResultCallback(MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String errorMessage) {
        // Errors are not shown to the user; only the loading indicator is hidden.
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(Object data) {
        // data that is not a RoomEvent throws ClassCastException before the view check.
        RoomEvent result = (RoomEvent) data;
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showItemSelectionUpdate(result);
        }
    }
}
