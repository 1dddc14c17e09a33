/*
 * A click starts the dialog's captcha verification.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.VerificationPhoneDialog;

public final class VerificationPhoneVerifyListener implements View.OnClickListener {
    public final VerificationPhoneDialog dialog;

    public VerificationPhoneVerifyListener(VerificationPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only starts the check; its result is handled on the captcha, not here.
        this.dialog.captcha.verify();
    }
}
