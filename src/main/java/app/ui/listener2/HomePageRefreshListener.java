package app.ui.listener2;

import com.mellevo.acecamp.ui.HomePageActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class HomePageRefreshListener implements a.q.a.b.d.e.f_2 {

  public final HomePageActivity activity;

  @Override
  public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
    HomePageActivity homeActivity = activity;
    homeActivity.presenter.loadHomePage(homeActivity.userId);
    // The key is the prefix plus pageTag, so only listeners on the same tag get this post.
    LiveEventBus.get("RefreshSendPointListener" + homeActivity.pageTag).post(homeActivity.pageTag);
  }

  public HomePageRefreshListener(HomePageActivity activity) {
    this.activity = activity;
  }
}
