/*
 * Callback for a requested phone on the user phone screen: marks it as a secondary number and
 * opens ChangePhoneActivity with it as the requestPhone extra.
 */
package app.ui.listener2;

import android.content.Intent;

import com.mellevo.acecamp.bean.RequestPhone;
import com.mellevo.acecamp.ui.ChangePhoneActivity;
import com.mellevo.acecamp.ui.UserPhoneActivity;

import app.ui.callback.RequestPhoneCallback;

/**
 * 手机号选择回调
 */
public final class UserPhoneAddSecondaryListener implements RequestPhoneCallback
{

    public final UserPhoneActivity activity;

    public UserPhoneAddSecondaryListener(UserPhoneActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onPhoneRequested(RequestPhone requestPhone)
    {
        final UserPhoneActivity activity = this.activity;
        // Main phone is set to false before the intent is built, so ChangePhoneActivity receives
        // the changed object; putExtra accepts RequestPhone only as Serializable or Parcelable.
        requestPhone.setMain_phone(false);
        activity.startActivity(new Intent(activity, ChangePhoneActivity.class).putExtra("requestPhone", requestPhone));
    }
}
