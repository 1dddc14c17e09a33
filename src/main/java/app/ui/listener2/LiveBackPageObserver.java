/*
 * Observer on MainActivity that receives a live id as a String and shows the floating window for
 * it when the stored meeting type or the channel state allows.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.MainActivity;

import java.util.Objects;

import app.util.Logger;
import app.storage.SpUtils;

public final class LiveBackPageObserver implements Observer {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object liveId) {
        String str = (String) liveId;
        Objects.requireNonNull(activity);
        Logger.log("----LIVE_BACK_PAGE_SHOW");
        // An "rtmp" meeting type, read from default preferences with "" as the fallback, always
        // shows the window. Any other type, including a missing one, shows it only if the app has
        // joined the channel.
        if (SpUtils.getDefault().sp.getString("live_meeting_type", "").equals("rtmp")) {
            Logger.log("----rtmp");
            activity.showFloatWindow(str);
        } else if (activity.getApp().channelJoined) {
            activity.showFloatWindow(str);
        }
    }

    public LiveBackPageObserver(MainActivity activity) {
        this.activity = activity;
    }
}
