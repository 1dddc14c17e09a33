/*
 * Observer that redraws the phone list on the user phone screen each time its source emits,
 * ignoring the value.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.UserPhoneActivity;

public final class UserPhoneRefreshObserver implements Observer {
  public final UserPhoneActivity activity;

  public UserPhoneRefreshObserver(UserPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(Object o) {
    activity.showPhones();
  }
}
