/*
 * Posts the notice text on HOST_TO_SEND_NOTICE, then dismisses the SendNoticeDialog.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.SendNoticeDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class SendNoticeClickListener implements View.OnClickListener {
    public final SendNoticeDialog dialog;

    public SendNoticeClickListener(SendNoticeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The text is read before the dismiss and is sent even when it is empty.
        LiveEventBus.get("HOST_TO_SEND_NOTICE").post(dialog.editNotice.getText().toString());
        dialog.getDialog().dismiss();
    }
}
