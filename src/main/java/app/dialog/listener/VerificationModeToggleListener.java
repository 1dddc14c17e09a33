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
        if (dialog.verifyMode == 1) {
            dialog.verifyMode = 2;
            // Any running resend countdown is cancelled when code mode is left.
            CountDownTimer timer = dialog.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
            // Visibility 8 is View.GONE and 0 is View.VISIBLE.
            dialog.codeLayout.setVisibility(8);
            dialog.passwordLayout.setVisibility(0);
            dialog.codeTipView.setVisibility(8);
            dialog.sendCodeView.setVisibility(8);
            dialog.forgetPasswordView.setVisibility(0);
            dialog.inputTitleView.setText(dialog.getString(R.string.common_password));
            dialog.switchModeView.setText(dialog.getString(R.string.mine_use_v_code));
        } else {
            // Returning to code mode does not restart the countdown or show codeTipView again.
            dialog.verifyMode = 1;
            dialog.codeLayout.setVisibility(0);
            dialog.passwordLayout.setVisibility(8);
            dialog.sendCodeView.setVisibility(0);
            dialog.forgetPasswordView.setVisibility(8);
            dialog.inputTitleView.setText(dialog.getString(R.string.common_verification_code));
            dialog.switchModeView.setText(dialog.getString(R.string.mine_use_password));
        }
    }
}
