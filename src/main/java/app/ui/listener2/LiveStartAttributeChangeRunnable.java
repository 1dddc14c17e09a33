/*
 * Shows waiting page 0 on the live screen, then refreshes the main video, in that order.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveStartAttributeChangeRunnable implements Runnable {
    public final LiveActivity activity;

    public LiveStartAttributeChangeRunnable(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public final void run() {
        activity.showWaitingPage(0);
        activity.refreshMainVideo();
    }
}
