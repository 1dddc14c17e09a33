/*
 * Refreshes the live room after a broadcaster change: posts the room info to the member dialog's
 * refresh channel on LiveEventBus, then updates the live state, video, audio and local user
 * attributes in that order.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class LiveTransferBroadcasterRefreshTask implements Runnable {
    public final LiveActivity activity;

    public LiveTransferBroadcasterRefreshTask(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public final void run() {
        LiveEventBus.get("REFRESH_LiveMemberDialog").post(activity.liveInfo);
        activity.updateLiveState();
        // toggleVideo is called only while videoEnabled is true; otherwise the video state is left
        // as it is.
        if (activity.videoEnabled) {
            activity.toggleVideo();
        }
        activity.updateAudioState();
        activity.updateLocalUserAttributes();
    }
}
