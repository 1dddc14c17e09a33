/*
 * Back click handler for the user phone screen that finishes the activity on any click of its
 * view.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.UserPhoneActivity;

public final class UserPhoneBackClickListener implements View.OnClickListener {
    public final UserPhoneActivity activity;

    public UserPhoneBackClickListener(UserPhoneActivity userPhoneActivity) {
        this.activity = userPhoneActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
