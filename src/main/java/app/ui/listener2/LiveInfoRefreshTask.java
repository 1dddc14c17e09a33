/*
 * Posts the live screen's current info on the LIVE_INFO_REFRESH event channel for its subscribers,
 * then updates the local user's attributes.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class LiveInfoRefreshTask implements Runnable {
    public final LiveActivity activity;

    public LiveInfoRefreshTask(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public final void run() {
        LiveEventBus.get("LIVE_INFO_REFRESH").post(activity.liveInfo);
        activity.updateLocalUserAttributes();
    }
}
