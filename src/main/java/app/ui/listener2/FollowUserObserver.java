package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.FollowMeActivity;

/**
 * Follows the user whose id is posted.
 */
public final class FollowUserObserver implements Observer {
    public final FollowMeActivity activity;

    public FollowUserObserver(FollowMeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The posted value must be a String user id, and the presenter must be a
        // FollowMePresenter.
        activity.presenter.followOrUnfollowFollower("follow", "User", (String) obj);
    }
}
