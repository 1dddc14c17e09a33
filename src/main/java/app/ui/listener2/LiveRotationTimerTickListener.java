/*
 * On each chronometer tick, writes the gap between the wall clock and the chronometer's base into
 * the live screen's timer as HH:mm:ss.
 */
package app.ui.listener2;

import android.widget.Chronometer;

import com.mellevo.acecamp.ui.LiveActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class LiveRotationTimerTickListener implements Chronometer.OnChronometerTickListener {
   public final LiveActivity activity;

   @Override
   public final void onChronometerTick(Chronometer chronometer) {
      // The gap in milliseconds is formatted as a date in UTC, so no zone offset is added. For
      // example, 3,725,000 ms shows 01:02:05, and 24 hours or more wraps back to 00.
      Date date = new Date(System.currentTimeMillis() - chronometer.getBase());
      SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.US);
      format.setTimeZone(TimeZone.getTimeZone("UTC"));
      activity.timer.setText(format.format(date));
   }

   public LiveRotationTimerTickListener(LiveActivity activity) {
      this.activity = activity;
   }
}
