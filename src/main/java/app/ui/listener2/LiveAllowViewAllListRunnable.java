/*
 * Posts the current live info to the LIVE_INFO_REFRESH event bus channel, then updates the local
 * user's attributes.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class LiveAllowViewAllListRunnable implements Runnable {
    public final LiveActivity activity;

    public LiveAllowViewAllListRunnable(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LiveEventBus.get("LIVE_INFO_REFRESH").post(activity.liveInfo);
        activity.updateLocalUserAttributes();
    }
}
