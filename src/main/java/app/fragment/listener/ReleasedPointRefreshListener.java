/*
 * Bridges pull-to-refresh on the refresh layout to the released-point fragment's requestPage.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.ReleasedPointFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Calls requestPage(true), while ReleasedPointLoadMoreListener passes false.
 */
public final class ReleasedPointRefreshListener implements OnRefreshListener {
    /**
     * Final, so the listener stays tied to the one fragment passed in.
     */
    public final ReleasedPointFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The RefreshLayout argument is not read.
        this.fragment.requestPage(true);
    }

    public ReleasedPointRefreshListener(ReleasedPointFragment fragment) {
        this.fragment = fragment;
    }
}
