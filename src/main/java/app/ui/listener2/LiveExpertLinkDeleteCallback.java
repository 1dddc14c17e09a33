package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;

import app.ui.callback.IntCallback;
import app.presenter.ExpertLinkDeleteObserver;
import app.presenter.MeetingPresenter;
import app.util.CommonHelper;

public final class LiveExpertLinkDeleteCallback implements IntCallback {
    public final LiveActivity activity;
    public final String meetingId;

    @Override
    public final void onResult(int which) {
        MeetingPresenter presenter = activity.presenter;
        String roomId = activity.liveId;
        // Every dialog result deletes the expert link, and the value of which is ignored.
        // showLoading runs before the request for roomId and meetingId starts.
        presenter.view.showLoading();
        CommonHelper.applyHeaders(presenter.api.deleteLiveExpert(roomId, meetingId)).subscribe(new ExpertLinkDeleteObserver(presenter));
    }

    public LiveExpertLinkDeleteCallback(LiveActivity activity, String meetingId) {
        this.activity = activity;
        this.meetingId = meetingId;
    }
}
