package app.ui.listener2;

import com.mellevo.acecamp.ui.HomePageActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class HomePageRefreshListener implements OnRefreshListener {

  public final HomePageActivity activity;

  @Override
  public final void onRefresh(RefreshLayout refreshLayout) {
    HomePageActivity homeActivity = activity;
    homeActivity.presenter.loadHomePage(homeActivity.userId);
    // The key is the prefix plus pageTag, so only listeners on the same tag get this post.
    LiveEventBus.get("RefreshSendPointListener" + homeActivity.pageTag).post(homeActivity.pageTag);
  }

  public HomePageRefreshListener(HomePageActivity activity) {
    this.activity = activity;
  }
}
