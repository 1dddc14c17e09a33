/*
 * Connects the refresh layout's load-more gesture on PointPassNotFragment to the fragment's paging
 * method. The RefreshLayout passed in is never consulted.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.PointPassNotFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Calls loadPage(false) every time it fires, and the argument never varies.
 */
public final class PointPassNotLoadMoreListener implements OnLoadMoreListener {
    public final PointPassNotFragment fragment;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        fragment.loadPage(false);
    }

    public PointPassNotLoadMoreListener(PointPassNotFragment fragment) {
        this.fragment = fragment;
    }
}
