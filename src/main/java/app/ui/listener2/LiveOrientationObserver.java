/*
 * Observer that forces the live screen into landscape each time its source emits, whatever the
 * value.
 */
package app.ui.listener2;

import android.content.pm.ActivityInfo;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveOrientationObserver implements Observer {
  public final LiveActivity activity;

  public LiveOrientationObserver(LiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(Object o) {
    // Nothing here restores portrait.
    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
  }
}
