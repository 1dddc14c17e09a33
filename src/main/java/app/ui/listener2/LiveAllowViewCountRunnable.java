/*
 * Posts the current live info for refresh, then updates the shown member count and the local
 * user's attributes, in that order.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class LiveAllowViewCountRunnable implements Runnable {
  public final LiveActivity activity;

  public LiveAllowViewCountRunnable(LiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    LiveEventBus.get("LIVE_INFO_REFRESH").post(activity.liveInfo);
    activity.updateMemberCount();
    activity.updateLocalUserAttributes();
  }
}
