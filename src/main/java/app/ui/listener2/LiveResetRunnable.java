/*
 * Runnable that puts LiveActivity back on its waiting page with argument 0 and then refreshes the
 * main video view.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveResetRunnable implements Runnable {
    public final LiveActivity activity;

    @Override
    public final void run() {
        activity.showWaitingPage(0);
        activity.refreshMainVideo();
    }

    public LiveResetRunnable(LiveActivity activity) {
        this.activity = activity;
    }
}
