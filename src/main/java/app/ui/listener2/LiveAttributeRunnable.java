/*
 * UI-thread task that refreshes the main video when a home uid is set or orientation is not 0;
 * otherwise it requests portrait orientation (1).
 */
package app.ui.listener2;

public final class LiveAttributeRunnable implements Runnable {
    public final LiveAttributeCallback callback;

    public LiveAttributeRunnable(LiveAttributeCallback liveAttributeCallback) {
        this.callback = liveAttributeCallback;
    }

    @Override
    public final void run() {
        if (!callback.activity.homeUid.isEmpty() || callback.activity.orientation != 0) {
            callback.activity.refreshMainVideo();
        } else {
            callback.activity.setRequestedOrientation(1);
        }
    }
}
