package app.ui.listener2;

import app.presenter.DtmfCallback;
import androidx.lifecycle.Observer;

import app.presenter.MeetingPresenter;
import app.util.CommonHelper;
import com.mellevo.acecamp.ui.LiveActivity;

/**
 * Observer expecting the String code to send to every call-out of the current live.
 */
public final class LiveCallOutCodeAllObserver implements Observer {
    public final LiveActivity activity;

    public LiveCallOutCodeAllObserver(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        String text = (String) obj;
        MeetingPresenter meetingPresenter = activity.presenter;
        String liveId = activity.liveId;
        meetingPresenter.view.showLoading();
        // The code is the last argument of sendDtmf, and DtmfCallback handles the
        // result.
        CommonHelper.applyHeaders(meetingPresenter.api.sendDtmf(liveId, false, null, text)).subscribe(new DtmfCallback(meetingPresenter));
    }
}
