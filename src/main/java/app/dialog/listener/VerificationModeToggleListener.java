package app.dialog.listener;

import android.os.CountDownTimer;
import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.VerificationPhoneDialog;

/**
 * Switches the phone verification dialog between code entry (mode 1) and password entry (mode 2).
 */
public final class VerificationModeToggleListener implements View.OnClickListener {
    public final VerificationPhoneDialog dialog;

    public VerificationModeToggleListener(VerificationPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VerificationPhoneDialog dialog = this.dialog;
        // mode 1: verification code, mode 2: password
        if (dialog.verifyType == 1) {
            dialog.verifyType = 2;
            // Any running resend countdown is cancelled when code mode is left.
            CountDownTimer timer = dialog.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
            // Visibility 8 is View.GONE and 0 is View.VISIBLE.
            dialog.vCodeLayout.setVisibility(8);
            dialog.passwordLayout.setVisibility(0);
            dialog.vCodeText.setVisibility(8);
            dialog.sendCodeButton.setVisibility(8);
            dialog.forgetPasswordText.setVisibility(0);
            dialog.titleText.setText(dialog.getString(R.string.common_password));
            dialog.msgRightText.setText(dialog.getString(R.string.mine_use_v_code));
        } else {
            // Returning to code mode does not restart the countdown or show codeTipView again.
            dialog.verifyType = 1;
            dialog.vCodeLayout.setVisibility(0);
            dialog.passwordLayout.setVisibility(8);
            dialog.sendCodeButton.setVisibility(0);
            dialog.forgetPasswordText.setVisibility(8);
            dialog.titleText.setText(dialog.getString(R.string.common_verification_code));
            dialog.msgRightText.setText(dialog.getString(R.string.mine_use_password));
        }
    }
}
