/*
 * Flips the verification dialog between its code entry and password entry: it swaps which input
 * layout, send-code button and forgot view are visible, and updates the title and the switch label
 * so that the label offers the other entry method.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.VerificationDialog;

public final class VerificationSwitchListener implements View.OnClickListener {
    private final VerificationDialog dialog;

    public VerificationSwitchListener(VerificationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 1: verification code, mode 2: password
        if (dialog.stepIndex == 1) {
            dialog.stepIndex = 2;
            // Leaving code entry cancels any running countdown, since the send-code button it
            // updates is hidden.
            if (dialog.countDownTimer != null) {
                dialog.countDownTimer.cancel();
            }
            dialog.codeLayout.setVisibility(View.GONE);
            dialog.passwordLayout.setVisibility(View.VISIBLE);
            dialog.codeView.setVisibility(View.GONE);
            dialog.sendCodeButton.setVisibility(View.GONE);
            dialog.forgetView.setVisibility(View.VISIBLE);
            dialog.titleView.setText(dialog.getString(R.string.common_password));
            dialog.msgRightView.setText(dialog.getString(R.string.mine_use_v_code));
        } else {
            // The countdown is not restarted here, so the send-code button shows whatever state it
            // had when the timer was cancelled.
            dialog.stepIndex = 1;
            dialog.codeLayout.setVisibility(View.VISIBLE);
            dialog.passwordLayout.setVisibility(View.GONE);
            dialog.sendCodeButton.setVisibility(View.VISIBLE);
            dialog.forgetView.setVisibility(View.GONE);
            dialog.titleView.setText(dialog.getString(R.string.common_verification_code));
            dialog.msgRightView.setText(dialog.getString(R.string.mine_use_password));
        }
    }
}
