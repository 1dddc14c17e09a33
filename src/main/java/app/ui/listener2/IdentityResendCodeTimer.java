/*
 * Countdown for the resend-code button on the identity screen. Each tick disables the button and
 * shows the seconds left. The finish enables it again with the resend label in the main color.
 */
package app.ui.listener2;

import android.os.CountDownTimer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.IdentityInfoActivity;

public class IdentityResendCodeTimer extends CountDownTimer {

    public final IdentityInfoActivity activity;

    public IdentityResendCodeTimer(IdentityInfoActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.btn_send_new.setEnabled(true);
        activity.btn_send_new.setText(activity.getString(R.string.common_Resend));
        activity.btn_send_new.setTextColor(activity.getResources().getColor(R.color.colorMain));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.btn_send_new.setEnabled(false);
        // Whole seconds come from integer division, so 59,500 ms left shows "59s" and anything
        // under 1,000 ms shows "0s".
        activity.btn_send_new.setText((millisUntilFinished / 1000) + "s");
        activity.btn_send_new.setTextColor(activity.getResources().getColor(R.color.color_596a7a));
    }
}
