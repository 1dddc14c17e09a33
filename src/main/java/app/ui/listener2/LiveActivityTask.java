/*
 * Runnable that switches the live screen to waiting page 3 when run; it carries no other state.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveActivityTask implements Runnable {
    public final LiveActivity activity;

    @Override
    public final void run() {
        activity.showWaitingPage(3);
    }

    public LiveActivityTask(LiveActivity activity) {
        this.activity = activity;
    }
}
