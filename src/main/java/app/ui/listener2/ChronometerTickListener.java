/*
 * Tick handler that writes the time elapsed since the chronometer's base to the live screen's
 * timer as HH:mm:ss.
 */
package app.ui.listener2;

import android.widget.Chronometer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class ChronometerTickListener implements Chronometer.OnChronometerTickListener {
  public final LiveAttributeCallback activity;

  public ChronometerTickListener(LiveAttributeCallback activity) {
    this.activity = activity;
  }

  @Override
  public void onChronometerTick(Chronometer chronometer) {
    long baseTime = chronometer.getBase();
    long costTime = System.currentTimeMillis() - baseTime;
    Date date = new Date(costTime);
    SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.US);
    // Formatting in UTC makes the Date read as a plain duration. For example, 3,725,000 ms elapsed
    // shows as 01:02:05, and HH wraps at 24 hours.
    formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
    activity.activity.timer.setText(formatter.format(date));
  }
}
