package app.ui.listener2;

import com.mellevo.acecamp.ui.SelectLocationActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class SelectLocationRefreshListener2 implements OnRefreshListener {
  public final SelectLocationActivity activity;

  public SelectLocationRefreshListener2(SelectLocationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Pull-to-refresh calls loadData(false) and ignores the RefreshLayout argument.
    activity.loadData(false);
  }
}
