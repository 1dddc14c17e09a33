/*
 * Connects the location picker's refresh layout to its activity: the listener keeps no state of
 * its own and forwards every load-more gesture to the activity's data loading.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.SelectLocationActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class SelectLocationLoadMoreListener implements OnLoadMoreListener {
  public final SelectLocationActivity activity;

  public SelectLocationLoadMoreListener(SelectLocationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // Load-more calls loadData(false) and ignores the RefreshLayout argument.
    activity.loadData(false);
  }
}
