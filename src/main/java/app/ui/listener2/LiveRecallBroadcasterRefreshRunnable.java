/*
 * Refreshes the live screen after a broadcaster change. It posts the live info to the member
 * dialog channel, updates the live, audio and attribute state, then fetches the live URL again.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class LiveRecallBroadcasterRefreshRunnable implements Runnable {
   public final LiveActivity activity;

   @Override
   public final void run() {
      LiveEventBus.get("REFRESH_LiveMemberDialog").post(activity.liveInfo);
      activity.updateLiveState();
      activity.updateAudioState();
      activity.updateLocalUserAttributes();
      activity.presenter.fetchLiveUrl(activity.liveId);
   }

   public LiveRecallBroadcasterRefreshRunnable(LiveActivity activity) {
      this.activity = activity;
   }
}
