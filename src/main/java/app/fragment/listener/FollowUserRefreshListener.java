package app.fragment.listener;

import com.mellevo.acecamp.fragment.FollowUserFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Calls requestPage(false), while FollowUserLoadMoreListener passes true to the same method.
 */
public final class FollowUserRefreshListener implements OnLoadMoreListener {
    public final FollowUserFragment fragment;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        this.fragment.requestPage(false);
    }

    public FollowUserRefreshListener(FollowUserFragment fragment) {
        this.fragment = fragment;
    }
}
