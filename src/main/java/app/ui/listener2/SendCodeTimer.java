/*
 * Countdown for the send-code button on the account-cancellation and forgot-password screens: each
 * constructor takes that activity's btnSendCode, onTick keeps it disabled with the seconds left,
 * and onFinish enables it again as a resend button. CountDownTimer.start() must be called to
 * begin.
 */
package app.ui.listener2;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.Button;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.AccountCancellationSubmitActivity;
import com.mellevo.acecamp.ui.ForgetPDActivity;

/**
 * Holds the send-code button disabled with a seconds count until the cooldown ends.
 */
public class SendCodeTimer extends CountDownTimer {
    public final Activity activity;
    public final Button button;

    public SendCodeTimer(AccountCancellationSubmitActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.button = activity.btnSendCode;
    }

    public SendCodeTimer(ForgetPDActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.button = activity.btnSendCode;
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(activity.getString(R.string.common_Resend));
        // The main colour comes back with the resend label, replacing the grey set on each tick.
        button.setTextColor(activity.getResources().getColor(R.color.colorMain));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        // Whole seconds are truncated, e.g. 59999 ms left shows "59s".
        button.setText(millisUntilFinished / 1000L + "s");
        button.setTextColor(activity.getResources().getColor(R.color.color_596a7a));
    }
}
