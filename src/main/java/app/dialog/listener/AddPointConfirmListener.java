/*
 * Confirm handler for the add-point dialog: reports result code 1 to the dialog's listener, then
 * dismisses the dialog, so the callback runs while the dialog is still open.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.AddPointDialog;

public final class AddPointConfirmListener implements View.OnClickListener {
    private final AddPointDialog dialog;

    public AddPointConfirmListener(AddPointDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.listener.onResult(1);
        dialog.getDialog().dismiss();
    }
}
