package app.ui.listener2;

import com.mellevo.acecamp.ui.MessageCenterActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class MessageCenterRefreshListener implements OnRefreshListener {
  public final MessageCenterActivity activity;

  public MessageCenterRefreshListener(MessageCenterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Pull-to-refresh passes true to loadMessages; the load-more listener passes false to the same
    // method.
    activity.loadMessages(true);
  }
}
