/*
 * Click handler that posts its fixed CallOut on the CALL_OUT_HANG_UP event-bus channel. Any
 * hang-up work is left to subscribers of that channel.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.bean.CallOut;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class CallOutHangUpListener implements View.OnClickListener {
    public final CallOut callOut;

    public CallOutHangUpListener(CallOut callOut) {
        this.callOut = callOut;
    }

    @Override
    public final void onClick(View v) {
        LiveEventBus.get("CALL_OUT_HANG_UP").post(callOut);
    }
}
