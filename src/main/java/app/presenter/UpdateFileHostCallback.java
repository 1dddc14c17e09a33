/*
 * Handles a file list for MeetingPresenter. It clears loading, shows the files on the view as a
 * LiveRoomView, and posts the same list to the UPDATE_FILE_HOST key, which UpdateHostCallback also
 * posts to.
 */
package app.presenter;

import app.contract.LiveRoomView;
import app.net.BaseObserver;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class UpdateFileHostCallback extends BaseObserver {

    public final MeetingPresenter presenter;

    public UpdateFileHostCallback(MeetingPresenter meetingPresenter) {
        this.presenter = meetingPresenter;
    }

    @Override
    public void showError(int code, String msg) {

        // Errors post nothing and show no toast.
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(Object o) {

        // When the view has gone, the null check is skipped and the list is still posted to bus
        // subscribers.
        List list = (List) o;
        if (presenter.view != null) {
            presenter.view.hideLoading();
            ((LiveRoomView)presenter.view).showFiles(list);
        }

        // The view must be a LiveRoomView; otherwise the cast above throws and nothing is
        // posted.
        LiveEventBus.get("UPDATE_FILE_HOST").post(list);
    }
}
