/*
 * Each time the observed value changes, fetches the call password for the current live and ignores
 * the value; CallAlertCallback on the presenter gets the reply.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import app.presenter.CallAlertCallback;
import app.presenter.MeetingPresenter;
import app.util.CommonHelper;
import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveCallPasswordObserver implements Observer {
    public final LiveActivity activity;

    @Override
    public final void onChanged(Object obj) {
        MeetingPresenter meetingPresenter = activity.presenter;
        String str = activity.liveId;
        // liveId is read when the event fires, so the live id held at that moment is used.
        CommonHelper.applyHeaders(meetingPresenter.api.getCallPassword(str)).subscribe(new CallAlertCallback(meetingPresenter));
    }

    public LiveCallPasswordObserver(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }
}
