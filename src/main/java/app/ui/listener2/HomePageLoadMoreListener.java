/*
 * Forwards the pull-to-load-more gesture to the current home page. It posts the page index on a
 * LiveEventBus channel named with that index, so with index 2 only observers of
 * "LoadMoreSendPointListener2" receive it.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.HomePageActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.Objects;

public final class HomePageLoadMoreListener implements OnLoadMoreListener {
    public final HomePageActivity activity;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        Objects.requireNonNull(activity);
        LiveEventBus.get("LoadMoreSendPointListener" + activity.currentPageIndex).post(activity.currentPageIndex);
    }

    public HomePageLoadMoreListener(HomePageActivity homePageActivity) {
        this.activity = homePageActivity;
    }
}
