/*
 * Stores an observed Location on the login screen and shows its country code, prefixed with "+",
 * in the area code field; for example, a code of 86 shows as "+86".
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import app.util.CommonHelper;

import com.mellevo.acecamp.bean.Location;
import com.mellevo.acecamp.ui.LoginActivity;

public final class LoginLocationObserver implements Observer {

  public final LoginActivity activity;

  @Override
  public final void onChanged(Object p0) {
    activity.location = (Location) p0;
    activity.tvAreaCode.setText(CommonHelper.newBuilderWith("+").append(activity.location.getCountry_code()).toString());
  }

  public LoginLocationObserver(LoginActivity activity) {
    this.activity = activity;
  }
}
