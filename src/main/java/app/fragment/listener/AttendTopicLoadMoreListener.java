/*
 * Bridges the refresh layout's load-more event to the attend-topic fragment. It holds no state
 * beyond the fragment reference.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.AttendTopicFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Calls loadData(false), while AttendTopicRefreshListener calls the same method with true.
 */
public final class AttendTopicLoadMoreListener implements OnLoadMoreListener {
    /**
     * Set once by the constructor, so every callback reaches this same fragment instance.
     */
    public final AttendTopicFragment fragment;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The RefreshLayout argument is not read here.
        fragment.loadData(false);
    }

    public AttendTopicLoadMoreListener(AttendTopicFragment fragment) {
        this.fragment = fragment;
    }
}
