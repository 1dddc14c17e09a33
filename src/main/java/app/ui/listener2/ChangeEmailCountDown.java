/*
 * Count-down timer for the send-code button on the change-email screen. Each tick disables the
 * button and shows the whole seconds left. Finishing re-enables it with the resend label in the
 * main color.
 */
package app.ui.listener2;

import android.os.CountDownTimer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.ChangeEmailActivity;

public class ChangeEmailCountDown extends CountDownTimer {
    public final ChangeEmailActivity activity;

    public ChangeEmailCountDown(ChangeEmailActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        this.activity.btnSendCode.setEnabled(true);
        this.activity.btnSendCode.setText(this.activity.getString(R.string.common_Resend));
        this.activity.btnSendCode.setTextColor(this.activity.getResources().getColor(R.color.colorMain));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.activity.btnSendCode.setEnabled(false);
        // Integer division truncates, so 59500 ms left gives 59500 / 1000 = 59 and the label reads
        // "59s".
        this.activity.btnSendCode.setText((millisUntilFinished / 1000) + "s");
        this.activity.btnSendCode.setTextColor(this.activity.getResources().getColor(R.color.color_596a7a));
    }
}
