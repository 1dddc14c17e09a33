/*
 * Load-more handler that passes paging of the message center list to its activity's loadMessages,
 * ignoring the RefreshLayout argument.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.MessageCenterActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class MessageCenterLoadMoreListener implements OnLoadMoreListener {
  public final MessageCenterActivity activity;

  public MessageCenterLoadMoreListener(MessageCenterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // Load-more passes false to loadMessages, and refresh passes true.
    activity.loadMessages(false);
  }
}
