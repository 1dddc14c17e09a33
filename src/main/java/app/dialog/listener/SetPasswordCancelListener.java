/*
 * Closes the set-password dialog without reporting any result.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.SetPasswordDialog;

public final class SetPasswordCancelListener implements View.OnClickListener {
    public final SetPasswordDialog dialog;

    public SetPasswordCancelListener(SetPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.getDialog().dismiss();
    }
}
