package app.ui.listener2;

import app.presenter.DeletePointDialogCallback;
import androidx.lifecycle.Observer;

import com.mellevo.acecamp.bean.CallOut;
import com.mellevo.acecamp.ui.LiveActivity;

import app.presenter.MeetingPresenter;
import app.util.CommonHelper;

public final class LiveCallOutObserver implements Observer
{

    public final LiveActivity activity;

    public LiveCallOutObserver(LiveActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        LiveActivity activity = this.activity;
        final CallOut callOut = (CallOut) o;
        MeetingPresenter presenter = activity.presenter;
        String liveId = activity.liveId;
        String title = callOut.getTitle();
        String phoneNumber = callOut.getPhone_number();
        // Requests a call-out link for this live with the flag true, the call-out's title and its
        // phone number. DeletePointDialogCallback handles the reply, and no loading is shown first.
        CommonHelper.applyHeaders(presenter.api.connectCall(
                liveId,
                true,
                title,
                phoneNumber
        )).subscribe(new DeletePointDialogCallback(presenter));
    }
}
