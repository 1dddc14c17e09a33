/*
 * Bridges load-more on the refresh layout to the home-org fragment's loadData.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.HomeOrgFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Calls loadData(false), while HomeOrgRefreshListener passes true for the same fragment.
 */
public final class HomeOrgLoadMoreListener implements OnLoadMoreListener {
    /**
     * Final reference set by the constructor, so there is one listener per fragment instance.
     */
    public final HomeOrgFragment fragment;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The RefreshLayout argument is unused.
        fragment.loadData(false);
    }

    public HomeOrgLoadMoreListener(HomeOrgFragment fragment) {
        this.fragment = fragment;
    }
}
