/*
 * Posts the live screen's current info on the live info refresh channel, then updates the local
 * user's attributes, in that order.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class LiveRefreshRunnable implements Runnable {
    public final LiveActivity activity;

    @Override
    public final void run() {
        LiveEventBus.get("LIVE_INFO_REFRESH").post(activity.liveInfo);
        activity.updateLocalUserAttributes();
    }

    public LiveRefreshRunnable(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }
}
