/*
 * Drives ChangePWActivity's send-code button during a countdown. Each tick disables the button and
 * shows the whole seconds left in a muted colour. When time runs out the button is enabled again,
 * labelled for resending, in the main colour.
 */
package app.ui.listener2;

import android.os.CountDownTimer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.ChangePWActivity;

public class ResendCodeTimer extends CountDownTimer {
   public final ChangePWActivity activity;

   @Override
   public void onFinish() {
      activity.btnSendCode.setEnabled(true);
      activity.btnSendCode.setText(activity.getString(R.string.common_Resend));
      activity.btnSendCode.setTextColor(activity.getResources().getColor(R.color.colorMain));
   }

   @Override
   public void onTick(long millisUntilFinished) {
      activity.btnSendCode.setEnabled(false);
      // Integer division truncates, so 4999 ms left shows "4s".
      activity.btnSendCode.setText(millisUntilFinished / 1000L + "s");
      activity.btnSendCode.setTextColor(activity.getResources().getColor(R.color.color_596a7a));
   }

   public ResendCodeTimer(ChangePWActivity activity, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      this.activity = activity;
   }
}
