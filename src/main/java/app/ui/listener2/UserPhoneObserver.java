/*
 * Verifies a password for UserPhoneActivity when its observed value changes. The value, cast to
 * String, goes to the API's verifyPassword through CommonHelper.applyHeaders, and
 * PasswordVerifyCallback on the same PhoneCodeRequester receives the outcome.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.UserPhoneActivity;

import app.presenter.PhoneCodeRequester;
import app.presenter.PasswordVerifyCallback;
import app.util.CommonHelper;

public final class UserPhoneObserver implements Observer {
   public final UserPhoneActivity activity;

   @Override
   public final void onChanged(Object value) {
      String text = (String)value;
      PhoneCodeRequester presenter = activity.presenter;
      // showLoading is called on the view before the request is issued.
      presenter.view.showLoading();
      CommonHelper.applyHeaders(presenter.api.verifyPassword(text)).subscribe(new PasswordVerifyCallback(presenter));
   }

   public UserPhoneObserver(UserPhoneActivity activity) {
      this.activity = activity;
   }
}
