/*
 * Publishes a network quality level for one live channel and, for channel 0, also updates the
 * signal icon. For channel 0 the level is posted on an event bus key built from the live user id
 * instead of the channel number, while other channels post to live_network_ plus the channel. The
 * icon shown depends on the current orientation.
 */
package app.ui.listener2;

import android.content.res.Configuration;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.LiveActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.CommonHelper;

/**
 * 视频直播连接网络变更质量
 */
public final class LiveNetworkSignalRunnable implements Runnable
{

    public final LiveActivity activity;
    public final int channel;
    public final int level;

    public LiveNetworkSignalRunnable(LiveActivity activity, int channel, int level)
    {
        this.activity = activity;
        this.channel = channel;
        this.level = level;
    }

    @Override
    public final void run()
    {
        if (channel == 0) {
            LiveEventBus.get(CommonHelper.newBuilderWith("live_network_")
                    .append(activity.liveInfo.getUser_id()).toString()).post(level);
        } else {
            LiveEventBus.get("live_network_" + channel).post(level);
        }
        if (channel == 0) {
            // Levels map to icons in pairs: 1 and 2 show level1, 3 and 4 show level2, and 5 and 6
            // show level3. Any other level, such as 0, leaves the icon unchanged.
            switch (level) {
                case 1:
                case 2:
                    // Portrait updates img_signal, and any other orientation updates
                    // img_signal_hor.
                    if (activity.orientation == Configuration.ORIENTATION_PORTRAIT)
                        activity.img_signal.setImageResource(R.mipmap.ic_signal_level1);
                    else
                        activity.img_signal_hor.setImageResource(R.mipmap.ic_signal_level1);
                    break;
                case 3:
                case 4:
                    if (activity.orientation == Configuration.ORIENTATION_PORTRAIT)
                        activity.img_signal.setImageResource(R.mipmap.ic_signal_level2);
                    else
                        activity.img_signal_hor.setImageResource(R.mipmap.ic_signal_level2);
                    break;
                case 5:
                case 6:
                    if (activity.orientation == Configuration.ORIENTATION_PORTRAIT)
                        activity.img_signal.setImageResource(R.mipmap.ic_signal_level3);
                    else
                        activity.img_signal_hor.setImageResource(R.mipmap.ic_signal_level3);
                    break;
            }
        }
    }
}
