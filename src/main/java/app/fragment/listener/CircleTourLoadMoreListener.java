package app.fragment.listener;

import com.mellevo.acecamp.fragment.CircleTourFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Calls loadData(true), as CircleTourRefreshObserver does, while CircleTourRefreshListener passes
 * false.
 */
public final class CircleTourLoadMoreListener implements OnRefreshListener {
    public final CircleTourFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadData(true);
    }

    public CircleTourLoadMoreListener(CircleTourFragment fragment) {
        this.fragment = fragment;
    }
}
