/*
 * Forwards the layout's load-more event to the activity; the layout argument is unused.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.FollowMeActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more handler for the follower list; it calls loadPage with false.
 */
public final class FollowMeLoadMoreListener implements OnLoadMoreListener {
    public final FollowMeActivity activity;

    public FollowMeLoadMoreListener(FollowMeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        // FollowMePullRefreshListener passes true to this same method, so false alone marks a
        // load-more.
        activity.loadPage(false);
    }
}
