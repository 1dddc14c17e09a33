/*
 * Reaches the live activity through the held LiveAttributeCallback, shows the waiting page with
 * argument 0, then refreshes the main video.
 */
package app.ui.listener2;

public final class LiveRestartRunnable implements Runnable
{

    public final LiveAttributeCallback activity;

    public LiveRestartRunnable(LiveAttributeCallback activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.activity.showWaitingPage(0);
        activity.activity.refreshMainVideo();
    }
}
