package app.ui.listener2;

import com.mellevo.acecamp.ui.HomePageActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class HomePageRefreshListener implements OnRefreshListener {

  public final HomePageActivity activity;

  @Override
  public final void onRefresh(RefreshLayout refreshLayout) {
    activity.presenter.loadMineCount(activity.userId);
    // The key is the prefix plus currentPageIndex, so only that page's listener gets this post.
    LiveEventBus.get("RefreshSendPointListener" + activity.currentPageIndex).post(activity.currentPageIndex);
  }

  public HomePageRefreshListener(HomePageActivity activity) {
    this.activity = activity;
  }
}
