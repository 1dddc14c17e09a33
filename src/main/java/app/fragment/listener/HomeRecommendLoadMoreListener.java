/*
 * Forwards the recommend list's load-more gesture to loadRecommends with false, while
 * HomeRecommendReloadObserver and HomeRecommendSyncObserver call the same method with true.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.HomeRecommendFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class HomeRecommendLoadMoreListener implements OnLoadMoreListener {
    public final HomeRecommendFragment fragment;

    public HomeRecommendLoadMoreListener(HomeRecommendFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        fragment.loadRecommends(false);
    }
}
