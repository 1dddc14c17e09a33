/*
 * Confirms payment by reporting code 2 with the dialog's snCode to its listener, then dismissing
 * the dialog. PayForLiveListener reports code 1 with an empty string instead.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.PayForLiveDialog;

public final class PayForLiveConfirmListener implements View.OnClickListener {
    public final PayForLiveDialog dialog;

    public PayForLiveConfirmListener(PayForLiveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.listener.onIntStringResult(2, dialog.snCode);
        dialog.getDialog().dismiss();
    }
}
