/*
 * Switches the live screen to waiting page mode 3, the same mode the live-attribute stop tasks
 * pass.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveStoppedPageTask implements Runnable {
    public final LiveActivity activity;
    public LiveStoppedPageTask(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showWaitingPage(3);
    }
}
