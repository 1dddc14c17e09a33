/*
 * Click handler on the profile screen: on any click it starts IdentityInfoActivity with an
 * explicit intent built from the stored UserInfoActivity, and the clicked view is not read.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.ui.IdentityInfoActivity;
import com.mellevo.acecamp.ui.UserInfoActivity;

/**
 * Opens the identity info screen with no extras.
 */
public final class UserInfoPassedIdentityClickListener implements View.OnClickListener {
    public final UserInfoActivity activity;

    public UserInfoPassedIdentityClickListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, IdentityInfoActivity.class));
    }
}
