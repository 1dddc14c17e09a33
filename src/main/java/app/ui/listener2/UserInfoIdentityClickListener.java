/*
 * A click listener on UserInfoActivity that opens IdentityInfoActivity with a plain explicit
 * intent carrying no extras; the clicked view is never read.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.ui.IdentityInfoActivity;
import com.mellevo.acecamp.ui.UserInfoActivity;

public final class UserInfoIdentityClickListener implements View.OnClickListener {
    public final UserInfoActivity activity;

    public UserInfoIdentityClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, IdentityInfoActivity.class));
    }
}
