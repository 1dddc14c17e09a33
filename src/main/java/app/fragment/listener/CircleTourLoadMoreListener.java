/*
 * Bridges the refresh layout's load-more event to the circle-tour fragment. The same fragment is
 * also driven by the refresh listener and both Observer classes in this package.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.CircleTourFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Calls loadData(false), the same call CircleTourRefreshDoneObserver makes, while
 * CircleTourRefreshListener passes true.
 */
public final class CircleTourLoadMoreListener implements OnLoadMoreListener {
    /**
     * Set once by the constructor and never reassigned.
     */
    public final CircleTourFragment fragment;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The RefreshLayout argument goes unused.
        fragment.loadData(false);
    }

    public CircleTourLoadMoreListener(CircleTourFragment fragment) {
        this.fragment = fragment;
    }
}
