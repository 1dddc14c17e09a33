/*
 * Checks a call-out row's name and phone fields. If both are filled, it copies them onto the row's
 * CallOut and posts it on CALL_OUT_CONNECT; otherwise it shows a fixed toast.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.bean.CallOut;
import com.mellevo.acecamp.widget.CallOutAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.CommonHelper;
import app.util2.AppHelper;

public final class CallOutConnectListener implements View.OnClickListener {
    public final CallOutAdapter.CallOutViewHolder holder;
    public final CallOut callOut;

    public CallOutConnectListener(CallOutAdapter.CallOutViewHolder holder, CallOut callOut) {
        this.holder = holder;
        this.callOut = callOut;
    }

    @Override
    public final void onClick(View v) {
        // Both fields must be non-empty per CommonHelper.isTextEmpty. If either is empty, the
        // CallOut is left unchanged and nothing is posted.
        if (!CommonHelper.isTextEmpty(holder.nameEdit) && !CommonHelper.isTextEmpty(holder.phoneEdit)) {
            // The fields are written before posting, so subscribers receive the entered title and
            // phone number.
            callOut.setTitle(holder.nameEdit.getText().toString());
            callOut.setPhone_number(holder.phoneEdit.getText().toString());
            LiveEventBus.get("CALL_OUT_CONNECT").post(callOut);
        } else {
            AppHelper.showToast("\u8bf7\u586b\u5199\u5b8c\u6574\u4fe1\u606f");
        }
    }
}
