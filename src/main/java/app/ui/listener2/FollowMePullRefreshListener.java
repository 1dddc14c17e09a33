/*
 * Pull-to-refresh listener that reloads the follow list screen's page.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.FollowMeActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class FollowMePullRefreshListener implements OnRefreshListener {
    public final FollowMeActivity activity;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The refresh layout argument is unused, and loadPage always gets true.
        this.activity.loadPage(true);
    }

    public FollowMePullRefreshListener(FollowMeActivity followMeActivity) {
        this.activity = followMeActivity;
    }
}
