/*
 * Click handler that flips the confirm-password field of a SetPasswordDialog between masked and
 * visible, keeping the dialog's verifying flag and eye icon in step.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.SetPasswordDialog;

// Toggles the password field between hidden (129 = text password) and plain text (1).
public final class SetPasswordToggleListener implements View.OnClickListener {
    public final SetPasswordDialog dialog;

    @Override
    public final void onClick(View v) {
        SetPasswordDialog dialog = this.dialog;
        // When verifying is true, the text is currently visible. Each click inverts the flag, so
        // the next click takes the other branch.
        if (dialog.verifying) {
            dialog.verifying = false;
            dialog.surePasswordEdit.setInputType(129);
            dialog.showSurePasswordImage.setImageResource(R.mipmap.ic_hide_pw);
        } else {
            dialog.verifying = true;
            dialog.surePasswordEdit.setInputType(1);
            dialog.showSurePasswordImage.setImageResource(R.mipmap.ic_show_pw);
        }
    }

    public SetPasswordToggleListener(SetPasswordDialog dialog) {
        this.dialog = dialog;
    }
}
