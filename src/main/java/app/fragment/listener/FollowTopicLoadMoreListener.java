/*
 * Load-more hook for FollowTopicFragment: whenever the layout asks for the next page, it calls
 * requestPage on the fragment, and the RefreshLayout argument is ignored.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.FollowTopicFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class FollowTopicLoadMoreListener implements OnLoadMoreListener {
    public final FollowTopicFragment fragment;

    public FollowTopicLoadMoreListener(FollowTopicFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        // Passes false, while FollowTopicRefreshListener passes true.
        fragment.requestPage(false);
    }
}
