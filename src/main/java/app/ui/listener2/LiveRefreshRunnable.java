package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class LiveRefreshRunnable implements Runnable {
    public final LiveActivity activity;

    @Override
    public final void run() {
        LiveActivity liveActivity = this.activity;
        LiveEventBus.get("LIVE_INFO_REFRESH").post(liveActivity.liveInfo);
        liveActivity.updateLocalUserAttributes();
    }

    public LiveRefreshRunnable(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }
}
