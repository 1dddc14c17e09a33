package app.ui.listener2;

public final class LiveRestartRunnable implements Runnable
{

    public final LiveRestartHolder activity;

    public LiveRestartRunnable(LiveRestartHolder activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LiveRestartHolder activity = this.activity;
        // Shows the waiting page with argument 0 before refreshing the main video.
        activity.activity.showWaitingPage(0);
        activity.activity.refreshMainVideo();
    }
}
