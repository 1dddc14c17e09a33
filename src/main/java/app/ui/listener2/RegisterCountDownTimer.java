/*
 * Drives the send-code button on the register screen during a countdown. While ticking, the button
 * is disabled and shows the seconds left. When finished, it is enabled again with the resend text
 * and the main colour.
 */
package app.ui.listener2;

import android.os.CountDownTimer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.RegisterActivity;

public class RegisterCountDownTimer extends CountDownTimer {
    public final RegisterActivity activity;

    public RegisterCountDownTimer(RegisterActivity registerActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = registerActivity;
    }

    @Override
    public void onFinish() {
        this.activity.btnSendCode.setEnabled(true);
        this.activity.btnSendCode.setText(this.activity.getString(R.string.common_Resend));
        this.activity.btnSendCode.setTextColor(this.activity.getResources().getColor(R.color.colorMain));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Each tick disables the button again, so it stays off for the whole countdown.
        this.activity.btnSendCode.setEnabled(false);
        // Integer division rounds down; for example, 59999 ms left shows "59s".
        this.activity.btnSendCode.setText((millisUntilFinished / 1000) + "s");
        this.activity.btnSendCode.setTextColor(this.activity.getResources().getColor(R.color.color_596a7a));
    }
}
