/*
 * Confirm handler for the update dialog: reports result code 1 to the dialog's listener, then
 * dismisses the dialog.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.UpdateDialog;

public final class UpdateDialogConfirmListener implements View.OnClickListener {
    private final UpdateDialog dialog;

    public UpdateDialogConfirmListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.listener.onResult(1);
        dialog.getDialog().dismiss();
    }
}
