/*
 * Receives a phone entry picked on the user phone screen and opens the change phone screen for it.
 */
package app.ui.listener2;

import android.content.Intent;

import app.ui.callback.RequestPhoneCallback;
import com.mellevo.acecamp.bean.RequestPhone;
import com.mellevo.acecamp.ui.ChangePhoneActivity;
import com.mellevo.acecamp.ui.UserPhoneActivity;

public final class UserPhoneSelectListener implements RequestPhoneCallback {
    public final UserPhoneActivity activity;

    @Override
    public final void onPhoneRequested(RequestPhone requestPhone) {
        // The flag is set on the passed object itself before that object is placed in the intent
        // as the "requestPhone" extra.
        requestPhone.setMain_phone(true);
        activity.startActivity(new Intent(activity, ChangePhoneActivity.class).putExtra("requestPhone", requestPhone));
    }

    public UserPhoneSelectListener(UserPhoneActivity userPhoneActivity) {
        this.activity = userPhoneActivity;
    }
}
