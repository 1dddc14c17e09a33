/*
 * Bridges pull-to-refresh on the refresh layout to the home-org fragment's loadData.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.HomeOrgFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Calls loadData(true), while HomeOrgLoadMoreListener passes false.
 */
public final class HomeOrgRefreshListener implements OnRefreshListener {
    /**
     * Set once in the constructor, so each callback reaches this same fragment.
     */
    public final HomeOrgFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadData(true);
    }

    public HomeOrgRefreshListener(HomeOrgFragment fragment) {
        this.fragment = fragment;
    }
}
