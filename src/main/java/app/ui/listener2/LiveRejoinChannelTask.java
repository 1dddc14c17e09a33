/*
 * Rejoins the live by leaving the current channel first, then entering again with the stored live
 * id and token.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveRejoinChannelTask implements Runnable {
    public final LiveActivity activity;

    @Override
    public final void run() {
        activity.leaveChannel();
        activity.presenter.enterLive(activity.liveId, activity.liveToken);
    }

    public LiveRejoinChannelTask(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }
}
