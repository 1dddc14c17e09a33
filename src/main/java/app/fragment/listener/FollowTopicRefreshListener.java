/*
 * Connects the pull-down refresh gesture of the followed-topic fragment to its page request and
 * ignores the RefreshLayout it receives.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.FollowTopicFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class FollowTopicRefreshListener implements OnRefreshListener {
    public final FollowTopicFragment fragment;

    public FollowTopicRefreshListener(FollowTopicFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onRefresh(RefreshLayout it) {
        // Passes true, while FollowTopicLoadMoreListener calls the same method with false.
        fragment.requestPage(true);
    }
}
