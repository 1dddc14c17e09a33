/*
 * On click, posts the dialog's current code text on the CALL_OUT_INPUT_CODE_ALL LiveEventBus
 * channel and leaves the dialog open.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.CallInputCodeDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class CallInputSubmitListener implements View.OnClickListener {
    public final CallInputCodeDialog dialog;

    public CallInputSubmitListener(CallInputCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The text is posted as it is, even when empty, and every subscriber to that key receives
        // it.
        LiveEventBus.get("CALL_OUT_INPUT_CODE_ALL").post(dialog.codeEdit.getText().toString());
    }
}
