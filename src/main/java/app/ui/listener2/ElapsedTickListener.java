/*
 * Writes the elapsed time into a Chronometer's text on each tick, as hours, minutes and seconds.
 */
package app.ui.listener2;

import android.widget.Chronometer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class ElapsedTickListener implements Chronometer.OnChronometerTickListener {
    public final Chronometer chronometer;

    public ElapsedTickListener(Chronometer chronometer) {
        this.chronometer = chronometer;
    }

    // Shows the time elapsed since the chronometer's base as HH:mm:ss.
    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        // The difference is built as a Date from epoch zero, so formatting it gives the duration.
        // Example: 3,723,000 ms becomes 01:02:03.
        Date date = new Date(System.currentTimeMillis() - chronometer.getBase());
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.US);
        // UTC keeps the device time zone offset out of the duration. HH wraps at 24, so 25 hours
        // shows as 01:00:00.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.chronometer.setText(format.format(date));
    }
}
