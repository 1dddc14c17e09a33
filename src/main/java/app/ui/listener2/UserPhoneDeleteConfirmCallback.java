/*
 * Confirm callback that deletes one secondary phone: it reads the country code id and number from
 * the held UserPhone and sends deleteOtherPhone through the presenter's api with common headers,
 * passing the reply to UserInfoSaveCallback.
 */
package app.ui.listener2;

import app.presenter.PhoneCodeRequester;
import app.presenter.UserInfoSaveCallback;
import app.ui.callback.IntCallback;
import app.util.CommonHelper;

import com.mellevo.acecamp.bean.UserPhone;
import com.mellevo.acecamp.ui.UserPhoneActivity;

public final class UserPhoneDeleteConfirmCallback implements IntCallback {

  public final UserPhoneActivity activity;

  public final UserPhone userPhone;

  @Override
  public final void onResult(int _unused) {
    PhoneCodeRequester presenter = activity.presenter;
    int countryCodeId = userPhone.getCountry_code_id();
    String phoneNumber = userPhone.getPhone_number();
    // Loading is shown before the request starts. UserInfoSaveCallback receives the result of
    // deleteOtherPhone.
    presenter.view.showLoading();
    CommonHelper.applyHeaders(presenter.api.deleteOtherPhone(countryCodeId, phoneNumber)).subscribe(new UserInfoSaveCallback(presenter));
  }

  public UserPhoneDeleteConfirmCallback(UserPhoneActivity activity, UserPhone userPhone) {
    this.activity = activity;
    this.userPhone = userPhone;
  }
}
