/*
 * Bridges pull-to-refresh on the refresh layout to the circle-tour fragment's loadData.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.CircleTourFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Calls loadData(true), as CircleTourRefreshObserver does, while CircleTourLoadMoreListener passes
 * false.
 */
public final class CircleTourRefreshListener implements OnRefreshListener {
    public final CircleTourFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The RefreshLayout argument is ignored, and the fragment call is made directly inside the
        // callback.
        fragment.loadData(true);
    }

    public CircleTourRefreshListener(CircleTourFragment fragment) {
        this.fragment = fragment;
    }
}
