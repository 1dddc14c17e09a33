/*
 * Same check as LiveAttributeRunnable, but bound to the activity directly: refresh the main video
 * if a home uid exists or orientation is nonzero, else request portrait.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveOrientationRunnable implements Runnable {
    public final LiveActivity activity;

    public LiveOrientationRunnable(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public final void run() {
        if (!activity.homeUid.isEmpty() || activity.orientation != 0) {
            activity.refreshMainVideo();
        } else {
            activity.setRequestedOrientation(1);
        }
    }
}
