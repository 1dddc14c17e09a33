/*
 * Back button handler for the user info screen; a click finishes the activity without confirmation
 * and without setting a result.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.UserInfoActivity;

public final class UserInfoBackClickListener implements View.OnClickListener {
    public final UserInfoActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public UserInfoBackClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }
}
