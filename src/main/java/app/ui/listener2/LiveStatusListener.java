/*
 * When the dialog result arrives, whatever its value, shows loading and asks the meeting API to
 * remove every user from the current live room. OperatedSuccessCallback handles the reply on the
 * meeting presenter.
 */
package app.ui.listener2;

import app.presenter.MeetingPresenter;
import app.presenter.OperatedSuccessCallback;
import app.ui.callback.IntCallback;
import app.util.CommonHelper;

import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveStatusListener implements IntCallback {
    public final LiveActivity activity;

    @Override
    public final void onResult(int result) {
        MeetingPresenter meetingPresenter = activity.presenter;
        String str = activity.liveId;
        meetingPresenter.view.showLoading();
        CommonHelper.applyHeaders(meetingPresenter.api.kickAllLiveUsers(str)).subscribe(new OperatedSuccessCallback(meetingPresenter));
    }

    public LiveStatusListener(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }
}
