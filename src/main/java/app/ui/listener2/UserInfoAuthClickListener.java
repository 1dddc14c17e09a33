/*
 * Opens the authentication screen from the user info screen when clicked. The clicked view is not
 * used, so any bound view does the same thing.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.ui.AuthActivity;
import com.mellevo.acecamp.ui.UserInfoActivity;

public final class UserInfoAuthClickListener implements View.OnClickListener {
    public final UserInfoActivity activity;

    public UserInfoAuthClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, AuthActivity.class));
    }
}
