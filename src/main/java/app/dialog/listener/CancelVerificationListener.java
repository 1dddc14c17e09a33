/*
 * Cancels phone verification: it stops the dialog's countdown timer if one exists, then dismisses
 * the dialog.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.VerificationPhoneDialog;

public final class CancelVerificationListener implements View.OnClickListener {
    public final VerificationPhoneDialog dialog;

    public CancelVerificationListener(VerificationPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The timer is null when no countdown has been created, hence the check.
        if (dialog.countDownTimer != null) {
            dialog.countDownTimer.cancel();
        }
        dialog.getDialog().dismiss();
    }
}
