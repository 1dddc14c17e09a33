/*
 * Bridges load-more on the refresh layout to the released-point fragment's requestPage.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.ReleasedPointFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Calls requestPage(false), while ReleasedPointRefreshListener passes true.
 */
public final class ReleasedPointLoadMoreListener implements OnLoadMoreListener {
    /**
     * Set once by the constructor, so all callbacks go to this fragment.
     */
    public final ReleasedPointFragment fragment;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The RefreshLayout argument is not used.
        this.fragment.requestPage(false);
    }

    public ReleasedPointLoadMoreListener(ReleasedPointFragment fragment) {
        this.fragment = fragment;
    }
}
