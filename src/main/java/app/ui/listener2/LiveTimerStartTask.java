/*
 * Runnable that shows the timer row and starts the live chronometer from the activity's startTime,
 * with a tick listener bound to the same holder.
 */
package app.ui.listener2;

import android.view.View;

public final class LiveTimerStartTask implements Runnable {
    public final LiveAttributeCallback holder;

    public LiveTimerStartTask(LiveAttributeCallback liveRestartHolder) {
        this.holder = liveRestartHolder;
    }

    @Override
    public final void run() {
        this.holder.activity.llt_timer.setVisibility(View.VISIBLE);
        this.holder.activity.timer.setOnChronometerTickListener(new ChronometerTickListener(this.holder));
        // The tick listener and base are set before start(), so the first tick already uses them.
        this.holder.activity.timer.setBase(Long.valueOf(this.holder.activity.startTime));
        this.holder.activity.timer.start();
    }
}
