/*
 * Copies the code typed into a call-out row's password field onto that row's CallOut. It then
 * broadcasts the CallOut on the CALL_OUT_INPUT_CODE event-bus channel.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.bean.CallOut;
import com.mellevo.acecamp.widget.CallOutAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class CallOutCodeSubmitListener implements View.OnClickListener {
    public final CallOut callOut;
    public final CallOutAdapter.CallOutViewHolder holder;

    public CallOutCodeSubmitListener(CallOut callOut, CallOutAdapter.CallOutViewHolder holder) {
        this.callOut = callOut;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The text is taken as is, so an empty field posts an empty code.
        callOut.setCode(holder.passwordEdit.getText().toString());
        LiveEventBus.get("CALL_OUT_INPUT_CODE").post(callOut);
    }
}
