/*
 * Maps RTM channel attributes onto the live state stored under rtc_live_info and passes the result
 * to MainActivity. Only the action key is read; its value sets the state, and applyMuteState runs
 * once per action attribute. Nothing happens when no LiveInfo is stored.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import app.storage.SpUtils;
import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.acecamp.ui.MainActivity;

import io.agora.rtm.RtmChannelAttribute;

import java.util.List;

public final class RtmChannelAttributeObserver implements Observer<List<RtmChannelAttribute>> {
    public final MainActivity activity;
    public RtmChannelAttributeObserver(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onChanged(List<RtmChannelAttribute> rtmChannelAttributes) {
        LiveInfo liveInfo = SpUtils.getDefault().getObject("rtc_live_info", LiveInfo.class);
        if (liveInfo != null) {
            for (RtmChannelAttribute attribute : rtmChannelAttributes) {
                switch (attribute.getKey()) {
                    case "action":
                        // prepare becomes preparing, start becomes streaming and unpublish becomes
                        // stopped; any other action value keeps the old state but still triggers
                        // applyMuteState.
                        if (attribute.getValue().equals("prepare")) {
                            liveInfo.setState("preparing");
                        } else if (attribute.getValue().equals("start")) {
                            liveInfo.setState("streaming");
                        } else if (attribute.getValue().equals("unpublish")) {
                            liveInfo.setState("stopped");
                        }
                        activity.applyMuteState(liveInfo);
                        break;
                }
            }
        }
    }
}
