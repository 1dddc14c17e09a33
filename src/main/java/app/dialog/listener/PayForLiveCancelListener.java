/*
 * On cancel, reports result code 1 with an empty string to the pay-for-live dialog's listener,
 * then dismisses the dialog.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.PayForLiveDialog;

public final class PayForLiveCancelListener implements View.OnClickListener {
    public final PayForLiveDialog dialog;

    public PayForLiveCancelListener(PayForLiveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PayForLiveDialog dialog = this.dialog;
        dialog.listener.onIntStringResult(1, "");
        dialog.getDialog().dismiss();
    }
}
