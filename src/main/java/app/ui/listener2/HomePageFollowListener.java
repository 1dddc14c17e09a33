/*
 * Sends a follow request for the user shown on the home page, with the target type "User" and the
 * target id taken from the activity's mineCount.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.HomePageActivity;

/**
 * 关注按钮点击接口
 */
public final class HomePageFollowListener implements View.OnClickListener
{

    public final HomePageActivity activity;

    public HomePageFollowListener(HomePageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.presenter.followOrUnfollowUser("follow", "User", activity.mineCount.getId());
    }
}
