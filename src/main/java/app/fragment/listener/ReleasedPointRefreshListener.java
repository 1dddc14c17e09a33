package app.fragment.listener;

import com.mellevo.acecamp.fragment.ReleasedPointFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Calls requestPage(false), while ReleasedPointLoadMoreListener passes true.
 */
public final class ReleasedPointRefreshListener implements OnLoadMoreListener {
    public final ReleasedPointFragment fragment;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        this.fragment.requestPage(false);
    }

    public ReleasedPointRefreshListener(ReleasedPointFragment fragment) {
        this.fragment = fragment;
    }
}
