package app.ui.listener2;

import androidx.lifecycle.Observer;

import app.presenter.ExpertLinkObserver;
import app.presenter.MeetingPresenter;
import app.util.CommonHelper;
import com.mellevo.acecamp.ui.LiveActivity;

/**
 * Observer expecting a String name for a new expert link of the current live.
 */
public final class LiveExpertLinkCreateObserver implements Observer {
    public final LiveActivity activity;

    public LiveExpertLinkCreateObserver(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        String text = (String) obj;
        MeetingPresenter meetingPresenter = activity.presenter;
        String liveId = activity.liveId;
        meetingPresenter.view.showLoading();
        // Adds the expert link for this live id, and ExpertLinkObserver handles the
        // result.
        CommonHelper.applyHeaders(meetingPresenter.api.addLiveExperts(liveId, text)).subscribe(new ExpertLinkObserver(meetingPresenter));
    }
}
