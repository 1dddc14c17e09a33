/*
 * Shows the live meeting's floating window for an emitted URL. For the "rtmp" meeting type it
 * always shows the window. For any other stored type, including the empty default, it shows the
 * window only once the app has joined the channel.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import app.storage.SpUtils;

import com.mellevo.acecamp.ui.WebActivity;

public final class WebLiveMeetingObserver implements Observer {
    public final WebActivity activity;

    public WebLiveMeetingObserver(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        String url = (String) it;
        if (SpUtils.getDefault().sp.getString("live_meeting_type", "").equals("rtmp")) {
            activity.showFloatWindow(url);
        } else if (activity.getApp().channelJoined) {
            activity.showFloatWindow(url);
        }
    }
}
