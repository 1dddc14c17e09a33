/*
 * Turns each new call-out value into a connect-call request for the current live session.
 */
package app.ui.listener2;

import app.presenter.CallOutLinkCallback;
import androidx.lifecycle.Observer;

import com.mellevo.acecamp.bean.CallOut;
import com.mellevo.acecamp.ui.LiveActivity;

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
        final CallOut callOut = (CallOut) o;
        // The observed value must be a CallOut. Its title and phone number are sent with the live
        // id and a true flag, and a CallOutLinkCallback holding the presenter handles the reply.
        CommonHelper.applyHeaders(activity.presenter.api.connectCall(
                activity.liveId,
                true,
                callOut.getTitle(),
                callOut.getPhone_number()
        )).subscribe(new CallOutLinkCallback(activity.presenter));
    }
}
