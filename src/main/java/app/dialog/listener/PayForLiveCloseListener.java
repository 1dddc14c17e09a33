/*
 * Dismisses the PayForLiveDialog on click and leaves every other piece of the dialog's state
 * unchanged.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.PayForLiveDialog;

public final class PayForLiveCloseListener implements View.OnClickListener {
    public final PayForLiveDialog dialog;

    public PayForLiveCloseListener(PayForLiveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.getDialog().dismiss();
    }
}
