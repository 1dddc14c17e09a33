/*
 * Bridges the refresh layout's load-more event to the follow-user fragment's requestPage.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.FollowUserFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Calls requestPage(false), while FollowUserRefreshListener passes true to the same method.
 */
public final class FollowUserLoadMoreListener implements OnLoadMoreListener {
    /**
     * Fixed at construction, so a listener stays bound to one fragment instance.
     */
    public final FollowUserFragment fragment;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The RefreshLayout argument is unused, and the fragment is the only object touched.
        this.fragment.requestPage(false);
    }

    public FollowUserLoadMoreListener(FollowUserFragment fragment) {
        this.fragment = fragment;
    }
}
