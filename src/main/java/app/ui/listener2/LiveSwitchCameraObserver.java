/*
 * Observer that switches the camera on the live screen's RTC engine each time its source emits,
 * ignoring the value.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveSwitchCameraObserver implements Observer {
  public final LiveActivity activity;

  public LiveSwitchCameraObserver(LiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(Object o) {
    activity.getRtcEngine().switchCamera();
  }
}
