/*
 * Turns each call-out value posted to a LiveActivity observer into a DTMF request. The request
 * carries the live id, the call-out's phone number and its code. It goes through
 * CommonHelper.applyHeaders and is subscribed to with a BooleanIgnoreCallback on the activity's
 * presenter.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.bean.CallOut;
import com.mellevo.acecamp.ui.LiveActivity;

import app.presenter.BooleanIgnoreCallback;
import app.util.CommonHelper;

public final class CallOutObserver implements Observer {
    public final LiveActivity activity;

    public CallOutObserver(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast assumes every posted value is a CallOut; any other type throws
        // ClassCastException here.
        CallOut callOut = (CallOut) obj;
        String phoneNumber = callOut.getPhone_number();
        String code = callOut.getCode();
        CommonHelper.applyHeaders(activity.presenter.api.sendDtmf(activity.liveId, true, phoneNumber, code))
                .subscribe(new BooleanIgnoreCallback(activity.presenter));
    }
}
