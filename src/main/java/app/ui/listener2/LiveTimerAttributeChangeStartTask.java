/*
 * Shows the live room's timer bar and starts its chronometer from the activity's startTime, with a
 * LiveTimerTickListener attached to handle each tick.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveTimerAttributeChangeStartTask implements Runnable {
    public final LiveActivity activity;

    @Override
    public final void run() {
        activity.llt_timer.setVisibility(View.VISIBLE);
        // The tick listener is set before start() so the first tick already reaches it.
        activity.timer.setOnChronometerTickListener(new LiveTimerTickListener(activity));
        activity.timer.setBase(Long.valueOf(activity.startTime));
        activity.timer.start();
    }

    public LiveTimerAttributeChangeStartTask(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }
}
