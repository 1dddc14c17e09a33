/*
 * Confirm handler for the logout dialog: reports result code 1 to the dialog's listener, then
 * dismisses the dialog.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.LogoutDialog;

public final class LogoutConfirmListener implements View.OnClickListener {
    private final LogoutDialog dialog;

    public LogoutConfirmListener(LogoutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.listener.onResult(1);
        dialog.getDialog().dismiss();
    }
}
