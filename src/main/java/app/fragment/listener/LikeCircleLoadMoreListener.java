/*
 * Forwards load-more to LikeCircleFragment.requestPoints(false). The refresh listener calls the
 * same method with true. The RefreshLayout argument is ignored.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.LikeCircleFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class LikeCircleLoadMoreListener implements OnLoadMoreListener {
    public final LikeCircleFragment fragment;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        this.fragment.requestPoints(false);
    }

    public LikeCircleLoadMoreListener(LikeCircleFragment fragment) {
        this.fragment = fragment;
    }
}
