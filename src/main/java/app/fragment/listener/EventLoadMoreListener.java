/*
 * Load-more hook for EventFragment: each time the refresh layout asks for more, it calls
 * loadData(false) on the fragment it was built with.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.EventFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class EventLoadMoreListener implements OnLoadMoreListener {
    public final EventFragment fragment;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.fragment.loadData(false);
    }

    public EventLoadMoreListener(EventFragment eventFragment) {
        this.fragment = eventFragment;
    }
}
