/*
 * Implements the refresh callback rather than load-more, and calls the home-VIP fragment's
 * requestHomeList(true) on each pull-to-refresh.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.HomeVipFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class HomeVipLoadMoreListener implements OnRefreshListener {
    public final HomeVipFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // HomeVipRefreshListener makes the matching false call from the load-more callback.
        this.fragment.requestHomeList(true);
    }

    public HomeVipLoadMoreListener(HomeVipFragment fragment) {
        this.fragment = fragment;
    }
}
