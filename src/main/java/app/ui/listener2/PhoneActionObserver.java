/*
 * Opens a bottom action sheet for a phone chosen on the user phone screen. The main phone gets a
 * single "change" option, handled by UserPhoneVerifyListener. Any other phone gets a "set as
 * primary" option and a delete option, handled by PhoneDeleteCallback.
 */
package app.ui.listener2;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.UserPhone;
import com.mellevo.acecamp.ui.UserPhoneActivity;
import com.mellevo.acecamp.widget.DefaultBottomDialog;

public final class PhoneActionObserver implements Observer {

  public final UserPhoneActivity activity;

  @Override
  public final void onChanged(Object p0) {
    UserPhone phone = (UserPhone) p0;
    if (phone.isMain_phone()) {
      String changeText = activity.getString(R.string.setting_to_change);
      DefaultBottomDialog dialog = new DefaultBottomDialog();
      Bundle bundle = new Bundle();
      // Option labels go into the dialog arguments under the keys "black_t" and "red_t"; for the
      // main phone only "black_t" is set.
      bundle.putString("black_t", changeText);
      dialog.setArguments(bundle);
      dialog.listener = new UserPhoneVerifyListener(activity);
      dialog.show(activity, "DefaultBottomDialog");
    } else {
      String primaryText = activity.getString(R.string.setting_to_primary_phone);
      String deleteText = activity.getString(R.string.common_delete);
      DefaultBottomDialog dialog = new DefaultBottomDialog();
      Bundle bundle = new Bundle();
      bundle.putString("black_t", primaryText);
      bundle.putString("red_t", deleteText);
      dialog.setArguments(bundle);
      // PhoneDeleteCallback gets the selected phone, while UserPhoneVerifyListener only gets the
      // activity.
      dialog.listener = new PhoneDeleteCallback(activity, phone);
      dialog.show(activity, "DefaultBottomDialog");
    }
  }

  public PhoneActionObserver(UserPhoneActivity activity) {
    this.activity = activity;
  }
}
