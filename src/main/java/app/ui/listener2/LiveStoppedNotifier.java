/*
 * A Runnable that, while LiveActivity's app reports the channel as joined, leaves the channel and
 * shows a dialog saying the live video has stopped.
 */
package app.ui.listener2;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.LiveActivity;
import com.mellevo.acecamp.widget.DefaultDialog;

public final class LiveStoppedNotifier implements Runnable {
    public final LiveActivity activity;

    public LiveStoppedNotifier(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // When the channel is not joined, nothing happens: there is no leave call and no dialog.
        if (activity.getApp().channelJoined) {
            activity.leaveChannel();
            DefaultDialog dialog = DefaultDialog.newInstance(activity.getString(R.string.live_video_has_stop), "",
                    activity.getString(R.string.common_got_it));
            dialog.listener = LiveActivityIntCallback.INSTANCE;
            dialog.showDialog(activity, "CommonDialog");
        }
    }
}
