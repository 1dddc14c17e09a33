/*
 * Confirm handler for the notify dialog: sends result code 1 to the dialog's listener, then
 * dismisses the dialog.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.NotifyDialog;

public final class NotifyConfirmListener implements View.OnClickListener {
    private final NotifyDialog dialog;

    public NotifyConfirmListener(NotifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.listener.onResult(1);
        dialog.getDialog().dismiss();
    }
}
