/*
 * Posts a list reply to the UPDATE_FILE_HOST LiveEventBus key after clearing MeetingPresenter's
 * loading state. It never calls showFiles, so the view can be of any type.
 */
package app.presenter;

import app.net.BaseObserver;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class UpdateHostCallback extends BaseObserver {

    public final MeetingPresenter presenter;

    public UpdateHostCallback(MeetingPresenter meetingPresenter) {
        this.presenter = meetingPresenter;
    }

    @Override
    public void showError(int code, String msg) {

        // Both paths skip the view once it has gone.
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(Object o) {

        List list = (List) o;
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }

        // This runs outside the null check, so the list is posted even after the view has gone.
        LiveEventBus.get("UPDATE_FILE_HOST").post(list);
    }
}
