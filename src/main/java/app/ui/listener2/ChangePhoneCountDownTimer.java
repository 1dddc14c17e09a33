/*
 * Countdown that drives the resend button on the change-phone screen. Each tick disables the
 * button and shows the seconds left in grey; when it finishes, the button is enabled again with
 * the resend label in the main color.
 */
package app.ui.listener2;

import android.os.CountDownTimer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.ChangePhoneActivity;

public class ChangePhoneCountDownTimer extends CountDownTimer {
  public final ChangePhoneActivity activity;

  public ChangePhoneCountDownTimer(ChangePhoneActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    activity.btnSendNew.setEnabled(true);
    activity.btnSendNew.setText(activity.getString(R.string.common_Resend));
    activity.btnSendNew.setTextColor(activity.getResources().getColor(R.color.colorMain));
  }

  @Override
  public void onTick(long millisUntilFinished) {
    activity.btnSendNew.setEnabled(false);
    // Integer division truncates, so 4,500 ms left shows as "4s".
    activity.btnSendNew.setText(millisUntilFinished / 1000 + "s");
    activity.btnSendNew.setTextColor(activity.getResources().getColor(R.color.color_596a7a));
  }
}
