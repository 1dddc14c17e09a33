/*
 * On click, builds a CallOut holding the presenter's name as its title and their phone number, and
 * posts it on the "CALL_OUT_HANG_UP" channel. Both values are read at click time, not at
 * construction.
 */
package app.ui.listener;

import android.view.View;

import app.model.MemberInfo;

import com.mellevo.acecamp.bean.CallOut;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class CallOutHangUpListener implements View.OnClickListener {
    public final MemberInfo presenter;

    public CallOutHangUpListener(MemberInfo presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        CallOut callOut = new CallOut();
        callOut.setTitle(presenter.getName());
        callOut.setPhone_number(presenter.getPhoneNumber());
        LiveEventBus.get("CALL_OUT_HANG_UP").post(callOut);
    }
}
