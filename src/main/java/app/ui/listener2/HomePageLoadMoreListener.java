package app.ui.listener2;

import com.mellevo.acecamp.ui.HomePageActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Objects;

public final class HomePageLoadMoreListener implements a.q.a.b.d.e.e_2 {
    public final HomePageActivity activity;

    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        HomePageActivity homePageActivity = this.activity;
        Objects.requireNonNull(homePageActivity);
        // The key ends with the page index, so only that page's listener hears it. For example,
        // index 2 posts 2 to LoadMoreSendPointListener2.
        LiveEventBus.get("LoadMoreSendPointListener" + homePageActivity.currentPageIndex).post(homePageActivity.currentPageIndex);
    }

    public HomePageLoadMoreListener(HomePageActivity homePageActivity) {
        this.activity = homePageActivity;
    }
}
