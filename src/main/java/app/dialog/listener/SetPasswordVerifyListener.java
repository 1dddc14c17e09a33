/*
 * Click handler that starts the set-password dialog's captcha check by calling verify on the
 * dialog's captcha object.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.SetPasswordDialog;

public final class SetPasswordVerifyListener implements View.OnClickListener {
    public final SetPasswordDialog dialog;

    public SetPasswordVerifyListener(SetPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.captcha.verify();
    }
}
