/*
 * Posts the current live info for refresh, then updates the member count and the local user's
 * attributes, the same steps as LiveAllowViewCountRunnable.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class LiveStopViewCountRunnable implements Runnable {
   public final LiveActivity activity;

   @Override
   public final void run() {
      LiveEventBus.get("LIVE_INFO_REFRESH").post(activity.liveInfo);
      activity.updateMemberCount();
      activity.updateLocalUserAttributes();
   }

   public LiveStopViewCountRunnable(LiveActivity activity) {
      this.activity = activity;
   }
}
