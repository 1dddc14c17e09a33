/*
 * Each emitted value is a user id string. The id is unfollowed through the presenter with the
 * target type "User".
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.FollowMeActivity;

public final class FollowMeUnfollowObserver implements Observer {
    public final FollowMeActivity activity;

    public FollowMeUnfollowObserver(FollowMeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        activity.presenter.followOrUnfollowFollower("unfollow", "User", (String) it);
    }
}
