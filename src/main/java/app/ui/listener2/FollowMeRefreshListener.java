package app.ui.listener2;

import com.mellevo.acecamp.ui.FollowMeActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import lib.refresh.listener.RefreshTriggerListener;

/**
 * Pull-to-refresh handler for the follower list; it calls loadData with false.
 */
public final class FollowMeRefreshListener implements RefreshTriggerListener {
    public final FollowMeActivity activity;

    public FollowMeRefreshListener(FollowMeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTriggered(RefreshLayout it) {
        activity.loadData(false);
    }
}
