/*
 * Task that works through the live activity held by its LiveAttributeCallback: it shows waiting
 * page 0, then refreshes the main video.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveStartRunnable implements Runnable {
  public final LiveAttributeCallback activity;

  public LiveStartRunnable(LiveAttributeCallback activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    int zeroValue = LiveActivity.zeroValue;
    activity.activity.showWaitingPage(0);
    activity.activity.refreshMainVideo();
  }
}
