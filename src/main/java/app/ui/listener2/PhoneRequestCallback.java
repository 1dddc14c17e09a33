/*
 * Opens the change-phone screen for a requested phone and passes the RequestPhone object in the
 * intent extra "requestPhone".
 */
package app.ui.listener2;

import android.content.Intent;

import com.mellevo.acecamp.bean.RequestPhone;
import com.mellevo.acecamp.ui.ChangePhoneActivity;
import com.mellevo.acecamp.ui.UserPhoneActivity;

import app.ui.callback.RequestPhoneCallback;

public final class PhoneRequestCallback implements RequestPhoneCallback {
  public final UserPhoneActivity activity;

  public PhoneRequestCallback(UserPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPhoneRequested(RequestPhone requestPhone) {
    // The main-phone flag is cleared before the object is put into the intent, so the next screen
    // receives it as false.
    requestPhone.setMain_phone(false);
    activity.startActivity(new Intent(activity, ChangePhoneActivity.class).putExtra("requestPhone", requestPhone));
  }
}
