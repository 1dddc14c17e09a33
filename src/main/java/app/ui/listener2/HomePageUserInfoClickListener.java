/*
 * Click handler on the home page that opens the user info screen on top of it; the home page stays
 * on the back stack.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.ui.HomePageActivity;
import com.mellevo.acecamp.ui.UserInfoActivity;

public final class HomePageUserInfoClickListener implements View.OnClickListener {
    public final HomePageActivity activity;

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, UserInfoActivity.class));
    }

    public HomePageUserInfoClickListener(HomePageActivity homePageActivity) {
        this.activity = homePageActivity;
    }
}
