/*
 * Click handler that only calls verify() on the verification dialog's captcha; it neither
 * dismisses the dialog nor reports a result itself.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.VerificationDialog;

public final class VerificationVerifyListener implements View.OnClickListener {
    public final VerificationDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.captcha.verify();
    }

    public VerificationVerifyListener(VerificationDialog dialog) {
        this.dialog = dialog;
    }
}
