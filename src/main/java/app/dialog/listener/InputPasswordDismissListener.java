/*
 * Click handler that closes the password dialog's underlying dialog without checking or clearing
 * the entered code.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.InputPasswordDialog;

public final class InputPasswordDismissListener implements View.OnClickListener {
    public final InputPasswordDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.getDialog().dismiss();
    }

    public InputPasswordDismissListener(InputPasswordDialog dialog) {
        this.dialog = dialog;
    }
}
