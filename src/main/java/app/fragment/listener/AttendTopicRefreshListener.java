/*
 * Bridges the refresh layout's pull-to-refresh event to the attend-topic fragment's loadData. The
 * listener keeps no other state.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.AttendTopicFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Passes true to loadData, while AttendTopicLoadMoreListener passes false for the same fragment.
 */
public final class AttendTopicRefreshListener implements OnRefreshListener {
    /**
     * Final and set once, so the listener stays bound to one fragment for its whole life.
     */
    public final AttendTopicFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The RefreshLayout passed in is not read.
        fragment.loadData(true);
    }

    public AttendTopicRefreshListener(AttendTopicFragment fragment) {
        this.fragment = fragment;
    }
}
