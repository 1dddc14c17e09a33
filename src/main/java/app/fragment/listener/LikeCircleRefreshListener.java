/*
 * Forwards pull-to-refresh to LikeCircleFragment.requestPoints(true). The load-more listener calls
 * the same method with false. The RefreshLayout argument is ignored.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.LikeCircleFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class LikeCircleRefreshListener implements OnRefreshListener {
    public final LikeCircleFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.requestPoints(true);
    }

    public LikeCircleRefreshListener(LikeCircleFragment fragment) {
        this.fragment = fragment;
    }
}
