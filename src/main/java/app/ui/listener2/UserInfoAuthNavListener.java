/*
 * Opens the authentication screen from the user info screen on click. It ignores the view passed
 * in and starts AuthActivity directly.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.ui.AuthActivity;
import com.mellevo.acecamp.ui.UserInfoActivity;

public final class UserInfoAuthNavListener implements View.OnClickListener {
    public final UserInfoActivity activity;

    public UserInfoAuthNavListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.startActivity(new Intent(activity, AuthActivity.class));
    }
}
