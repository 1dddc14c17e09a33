/*
 * Load-more hook for HomeLiveFragment: every load-more event from the refresh layout becomes
 * requestData(false) on the fragment, and the layout argument itself goes unused.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.HomeLiveFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class HomeLiveLoadMoreListener implements OnLoadMoreListener {
    public final HomeLiveFragment fragment;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.fragment.requestData(false);
    }

    public HomeLiveLoadMoreListener(HomeLiveFragment homeLiveFragment) {
        this.fragment = homeLiveFragment;
    }
}
