/*
 * Counts down the resend delay for the login code button. On each tick, the button is disabled and
 * shows the whole seconds left. When the count ends, the button is enabled again with the resend
 * label and the main color.
 */
package app.ui.listener2;

import android.os.CountDownTimer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.LoginActivity;

// 验证码倒计时
public class LoginCodeCountdownTimer extends CountDownTimer {
    public final LoginActivity activity;

    public LoginCodeCountdownTimer(LoginActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.btnSendCode.setEnabled(true);
        activity.btnSendCode.setText(activity.getString(R.string.common_Resend));
        activity.btnSendCode.setTextColor(activity.getResources().getColor(R.color.colorMain));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.btnSendCode.setEnabled(false);
        // Integer division drops the fraction, so 59,400 ms left shows "59s".
        activity.btnSendCode.setText((millisUntilFinished / 1000) + "s");
        activity.btnSendCode.setTextColor(activity.getResources().getColor(R.color.color_596a7a));
    }
}
