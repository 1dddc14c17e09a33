/*
 * Reports code 1 with an empty string to the pay-for-live dialog's listener and dismisses the
 * dialog. The confirm path sends code 2 with snCode instead.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.PayForLiveDialog;

public final class PayForLiveListener implements View.OnClickListener {
    public final PayForLiveDialog dialog;

    public PayForLiveListener(PayForLiveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.listener.onIntStringResult(1, "");
        dialog.getDialog().dismiss();
    }
}
