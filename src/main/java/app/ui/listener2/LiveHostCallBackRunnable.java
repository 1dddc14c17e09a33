/*
 * Task run when the host is called back on the live screen. It refreshes the live state, toggles
 * video only if it is enabled, updates audio and the local user attributes, then shows a notice
 * dialog.
 */
package app.ui.listener2;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.LiveActivity;
import com.mellevo.acecamp.widget.DefaultDialog;

public final class LiveHostCallBackRunnable implements Runnable {
  public final LiveActivity activity;

  public LiveHostCallBackRunnable(LiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.updateLiveState();
    if (activity.videoEnabled) {
      activity.toggleVideo();
    }
    activity.updateAudioState();
    activity.updateLocalUserAttributes();
    DefaultDialog dialog = DefaultDialog.newInstance(
        activity.getString(R.string.live_host_call_back),
        "",
        activity.getString(R.string.common_got_it));
    // The dialog's result goes to the shared no-op listener, so dismissing it starts nothing
    // further.
    dialog.listener = LiveNoOpOptionListener.INSTANCE;
    dialog.showDialog(activity, "CommonDialog");
  }
}
