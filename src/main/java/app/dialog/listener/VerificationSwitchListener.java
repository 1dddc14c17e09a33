package app.dialog.listener;

import android.os.CountDownTimer;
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
            // Leaving code mode stops a running countdown. Switching back does not restart it.
            CountDownTimer countDownTimer = dialog.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Only one input layout and one action layout are visible at a time.
            dialog.codeLayout.setVisibility(8);
            dialog.passwordLayout.setVisibility(0);
            dialog.codeView.setVisibility(8);
            dialog.sendCodeButton.setVisibility(8);
            dialog.forgetView.setVisibility(0);
            dialog.titleView.setText(dialog.getString(R.string.common_password));
            dialog.msgRightView.setText(dialog.getString(R.string.mine_use_v_code));
        } else {
            dialog.stepIndex = 1;
            dialog.codeLayout.setVisibility(0);
            dialog.passwordLayout.setVisibility(8);
            dialog.sendCodeButton.setVisibility(0);
            dialog.forgetView.setVisibility(8);
            dialog.titleView.setText(dialog.getString(R.string.common_verification_code));
            dialog.msgRightView.setText(dialog.getString(R.string.mine_use_password));
        }
    }
}
