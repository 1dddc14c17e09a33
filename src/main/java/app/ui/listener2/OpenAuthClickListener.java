/*
 * Opens AuthActivity from UserInfoActivity on click, leaving UserInfoActivity on the back stack.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.ui.AuthActivity;
import com.mellevo.acecamp.ui.UserInfoActivity;

public final class OpenAuthClickListener implements View.OnClickListener {
    public final UserInfoActivity activity;

    public OpenAuthClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, AuthActivity.class));
    }
}
