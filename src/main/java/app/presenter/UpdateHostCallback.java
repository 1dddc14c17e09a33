package app.presenter;

import app.net.BaseObserver;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * Posts the list on "UPDATE_FILE_HOST" without showing it, unlike UpdateFileHostCallback.
 */
public class UpdateHostCallback extends BaseObserver {

    public final MeetingPresenter presenter;

    public UpdateHostCallback(MeetingPresenter meetingPresenter) {
        this.presenter = meetingPresenter;
    }

    @Override
    public void showError(int code, String msg) {

        // view is used unchecked on both paths, so it must still be attached.
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(Object o) {

        List list = (List) o;
        presenter.view.hideLoading();

        LiveEventBus.get("UPDATE_FILE_HOST").post(list);
    }
}
