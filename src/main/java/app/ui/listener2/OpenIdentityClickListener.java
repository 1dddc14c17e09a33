/*
 * Opens IdentityInfoActivity from UserInfoActivity on click, leaving UserInfoActivity open
 * underneath.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.ui.IdentityInfoActivity;
import com.mellevo.acecamp.ui.UserInfoActivity;

public final class OpenIdentityClickListener implements View.OnClickListener {
    public final UserInfoActivity activity;

    public OpenIdentityClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, IdentityInfoActivity.class));
    }
}
