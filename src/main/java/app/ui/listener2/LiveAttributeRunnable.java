package app.ui.listener2;

/**
 * Same check as LiveOrientationRunnable, reached through LiveAttributeCallback; keep both in step.
 */
public final class LiveAttributeRunnable implements Runnable {
    public final LiveAttributeCallback callback;

    public LiveAttributeRunnable(LiveAttributeCallback liveAttributeCallback) {
        this.callback = liveAttributeCallback;
    }

    @Override
    public final void run() {
        LiveAttributeCallback liveAttributeCallback = this.callback;
        // Portrait is requested only when there is no host uid and orientation is 0.
        if (!liveAttributeCallback.activity.homeUid.isEmpty() || liveAttributeCallback.activity.orientation != 0) {
            liveAttributeCallback.activity.refreshMainVideo();
        } else {
            liveAttributeCallback.activity.setRequestedOrientation(1);
        }
    }
}
