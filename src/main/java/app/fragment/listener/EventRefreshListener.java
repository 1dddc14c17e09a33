/*
 * Connects the pull-to-refresh gesture to EventFragment.loadData(true), the same call the tab
 * observers make, so a manual refresh and a tab event reload the list the same way.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.EventFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class EventRefreshListener implements OnRefreshListener {
    public final EventFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.loadData(true);
    }

    public EventRefreshListener(EventFragment fragment) {
        this.fragment = fragment;
    }
}
