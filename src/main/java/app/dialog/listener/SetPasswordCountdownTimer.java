/*
 * Countdown for the set-password dialog's send-code button: each tick disables the button and
 * shows the remaining whole seconds, and finishing re-enables it with the resend label and the
 * blue background.
 */
package app.dialog.listener;

import android.os.CountDownTimer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.SetPasswordDialog;

public class SetPasswordCountdownTimer extends CountDownTimer {

    private final SetPasswordDialog dialog;

    public SetPasswordCountdownTimer(SetPasswordDialog dialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        if (dialog.countDownTimer != null) {
            dialog.countDownTimer.cancel();
        }

        // With no button there is nothing to restore, so only the cancel above takes effect.
        if (dialog.sendCodeButton == null) {
            return;
        }

        dialog.sendCodeButton.setEnabled(true);
        dialog.sendCodeButton.setText(dialog.getString(R.string.common_Resend));
        dialog.sendCodeButton.setBackgroundResource(R.drawable.bg_blue_r2);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        dialog.sendCodeButton.setEnabled(false);
        // Integer division truncates: 59,400 ms left shows "59s".
        dialog.sendCodeButton.setText(millisUntilFinished / 1000 + "s");
        dialog.sendCodeButton.setBackgroundResource(R.drawable.bg_9c_r2);
    }
}
