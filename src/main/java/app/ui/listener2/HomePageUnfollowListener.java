/*
 * Sends an unfollow request for the user shown on the home page, with the target type "User" and
 * the target id taken from the activity's mineCount.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.HomePageActivity;

/**
 * 取消关注按钮点击效果
 */
public final class HomePageUnfollowListener implements View.OnClickListener
{

    public final HomePageActivity activity;

    public HomePageUnfollowListener(HomePageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.presenter.followOrUnfollowUser("unfollow", "User", activity.mineCount.getId());
    }
}
