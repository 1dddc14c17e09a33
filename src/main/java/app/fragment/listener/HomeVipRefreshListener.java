/*
 * Implements the load-more callback and calls the home-VIP fragment's requestHomeList(false)
 * whenever the layout asks for more items.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.HomeVipFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class HomeVipRefreshListener implements OnLoadMoreListener {
    public final HomeVipFragment fragment;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The true call is reached through HomeVipLoadMoreListener's onRefresh.
        this.fragment.requestHomeList(false);
    }

    public HomeVipRefreshListener(HomeVipFragment fragment) {
        this.fragment = fragment;
    }
}
