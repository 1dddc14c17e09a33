/*
 * Forwards the load-more gesture to ReleasedTopicFragment. The false flag is what separates it
 * from ReleasedTopicPullRefreshListener, which calls the same requestPage with true.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.ReleasedTopicFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Calls requestPage(false) on the fragment each time it fires.
 */
public final class ReleasedTopicLoadMoreListener implements OnLoadMoreListener {
    public final ReleasedTopicFragment fragment;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        this.fragment.requestPage(false);
    }

    public ReleasedTopicLoadMoreListener(ReleasedTopicFragment fragment) {
        this.fragment = fragment;
    }
}
