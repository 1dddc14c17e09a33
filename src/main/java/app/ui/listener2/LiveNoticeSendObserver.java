/*
 * Sends each observed string as the current live's announcement; the presenter's view shows
 * loading first, and LiveAnnouncementCallback handles the server's reply.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import app.presenter.MeetingPresenter;
import app.presenter.LiveAnnouncementCallback;
import app.util.CommonHelper;
import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveNoticeSendObserver implements Observer<String> {
    public final LiveActivity activity;
    public LiveNoticeSendObserver(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String meetingName) {
        MeetingPresenter presenter = activity.presenter;
        String liveId = activity.liveId;
        presenter.view.showLoading();
        // The string, named meetingName, is sent unchanged as the announcement content; null or
        // empty values are not filtered here.
        CommonHelper.applyHeaders(presenter.api.updateLiveAnnouncement(liveId, meetingName)).subscribe(new LiveAnnouncementCallback(presenter));
    }
}
