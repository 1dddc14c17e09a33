package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveRejoinChannelTask implements Runnable {
    public final LiveActivity activity;

    @Override
    public final void run() {
        LiveActivity liveActivity = this.activity;
        // The current channel is left before entering the live again with the same liveId and
        // liveToken.
        liveActivity.leaveChannel();
        liveActivity.presenter.enterLive(liveActivity.liveId, liveActivity.liveToken);
    }

    public LiveRejoinChannelTask(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }
}
