/*
 * Bridges pull-to-refresh on the refresh layout to the follow-user fragment's requestPage.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.FollowUserFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Passes true to requestPage, while FollowUserLoadMoreListener makes the same call with false.
 */
public final class FollowUserRefreshListener implements OnRefreshListener {
    /**
     * Final and set once, so the listener keeps its fragment for its whole life.
     */
    public final FollowUserFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The RefreshLayout argument is not read.
        this.fragment.requestPage(true);
    }

    public FollowUserRefreshListener(FollowUserFragment fragment) {
        this.fragment = fragment;
    }
}
