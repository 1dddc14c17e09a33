/*
 * Updates the live screen's timer text on each chronometer tick.
 */
package app.ui.listener2;

import android.widget.Chronometer;

import com.mellevo.acecamp.ui.LiveActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class LiveTimerTickListener implements Chronometer.OnChronometerTickListener {
    public final LiveActivity activity;

    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        // The elapsed milliseconds are held in a Date; for example, 3,723,000 ms is formatted
        // below as "01:02:03".
        Date date = new Date(System.currentTimeMillis() - chronometer.getBase());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
        // UTC keeps the device's zone offset from shifting the elapsed time. HH wraps after 24
        // hours, so 25 hours shows as "01:00:00".
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        activity.timer.setText(simpleDateFormat.format(date));
    }

    public LiveTimerTickListener(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }
}
