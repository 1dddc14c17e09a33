/*
 * Countdown for the phone verification dialog's send-code button: each tick disables the button
 * and shows whole seconds left in the color_596a7a text color; finishing re-enables it with the
 * resend label in the main color.
 */
package app.dialog.listener;

import android.os.CountDownTimer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.VerificationPhoneDialog;

public class VerificationPhoneCountdownTimer extends CountDownTimer {

    private final VerificationPhoneDialog dialog;

    public VerificationPhoneCountdownTimer(VerificationPhoneDialog dialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        dialog.sendCodeButton.setEnabled(true);
        dialog.sendCodeButton.setText(dialog.getString(R.string.common_Resend));
        dialog.sendCodeButton.setTextColor(dialog.getResources().getColor(R.color.colorMain));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        dialog.sendCodeButton.setEnabled(false);
        // Seconds are truncated, e.g. 30,800 ms left shows "30s".
        dialog.sendCodeButton.setText(millisUntilFinished / 1000 + "s");
        dialog.sendCodeButton.setTextColor(dialog.getResources().getColor(R.color.color_596a7a));
    }
}
