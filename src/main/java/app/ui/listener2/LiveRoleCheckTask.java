/*
 * Shows the waiting page for the user's live role: page 2 for broadcaster, page 1 for expert, and
 * nothing for any other role.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveRoleCheckTask implements Runnable {
    public final LiveActivity activity;

    @Override
    public final void run() {
        if (activity.liveInfo.getRole().equals("broadcaster")) {
            activity.showWaitingPage(2);
        } else if (activity.liveInfo.getRole().equals("expert")) {
            activity.showWaitingPage(1);
        }
    }

    public LiveRoleCheckTask(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }
}
