/*
 * Reports the string result "5" to the success dialog's presenter, then closes the dialog.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.EventSuccessDialog;

public final class EventSuccessConfirmListener implements View.OnClickListener {
    public final EventSuccessDialog dialog;

    public EventSuccessConfirmListener(EventSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.presenter.onStringResult("5");
        dialog.getDialog().dismiss();
    }
}
