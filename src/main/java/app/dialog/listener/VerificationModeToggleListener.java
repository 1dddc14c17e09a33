/*
 * Switches the VerificationPhoneDialog between code entry and password entry, swapping the
 * layouts, the send-code button, the forgot-password link, the title and the toggle label.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.VerificationPhoneDialog;

public final class VerificationModeToggleListener implements View.OnClickListener {
    public final VerificationPhoneDialog dialog;

    public VerificationModeToggleListener(VerificationPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // mode 1: verification code, mode 2: password
        if (dialog.verifyType == 1) {
            // Any verifyType other than 1 is treated as password mode and switches back to 1.
            dialog.verifyType = 2;
            // Leaving code mode cancels any running countdown. The null check skips the cancel
            // when no timer has been set.
            if (dialog.countDownTimer != null) {
                dialog.countDownTimer.cancel();
            }
            dialog.vCodeLayout.setVisibility(View.GONE);
            dialog.passwordLayout.setVisibility(View.VISIBLE);
            dialog.vCodeText.setVisibility(View.GONE);
            dialog.sendCodeButton.setVisibility(View.GONE);
            dialog.forgetPasswordText.setVisibility(View.VISIBLE);
            dialog.titleText.setText(dialog.getString(R.string.common_password));
            dialog.msgRightText.setText(dialog.getString(R.string.mine_use_v_code));
        } else {
            // Returning to code mode does not restart a countdown. It only restores the code
            // views, the title and the toggle label.
            dialog.verifyType = 1;
            dialog.vCodeLayout.setVisibility(View.VISIBLE);
            dialog.passwordLayout.setVisibility(View.GONE);
            dialog.sendCodeButton.setVisibility(View.VISIBLE);
            dialog.forgetPasswordText.setVisibility(View.GONE);
            dialog.titleText.setText(dialog.getString(R.string.common_verification_code));
            dialog.msgRightText.setText(dialog.getString(R.string.mine_use_password));
        }
    }
}
