/*
 * Applies live-room commands, received as strings, to the LiveInfo saved under rtc_live_info and
 * pushes the result to MainActivity. Each command changes the role, the mute flag or the three
 * view permissions (attendee list, member count, messages), then calls updateRtmAttributes;
 * commands that touch the role or mute also call applyMuteState first. If no LiveInfo is stored
 * the command is dropped, and unknown strings fall through the switch with no effect.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import app.storage.SpUtils;
import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.acecamp.ui.MainActivity;

public final class LiveCommandObserver implements Observer<String> {
    public final MainActivity activity;
    public LiveCommandObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String o) {
        // The object is read fresh for each command; the changes below are made on this copy and
        // are not written back to preferences in this method.
        LiveInfo liveInfo = SpUtils.getDefault().getObject("rtc_live_info", LiveInfo.class);
        if (liveInfo != null) {
            // A null command string throws NullPointerException at the switch.
            switch (o) {
                case "muteVolume":
                    liveInfo.getSettings().setMute(true);
                    activity.applyMuteState(liveInfo);
                    activity.updateRtmAttributes(liveInfo);
                    break;
                case "unmuteVolume":
                    liveInfo.getSettings().setMute(false);
                    activity.applyMuteState(liveInfo);
                    activity.updateRtmAttributes(liveInfo);
                    break;
                // Becoming an expert unmutes but turns off all three view permissions.
                case "toExpert":
                    liveInfo.setRole("expert");
                    liveInfo.getSettings().setMute(false);
                    liveInfo.getSettings().setView_attendee(false);
                    liveInfo.getSettings().setView_member_count(false);
                    liveInfo.getSettings().setView_message(false);
                    activity.applyMuteState(liveInfo);
                    activity.updateRtmAttributes(liveInfo);
                    break;
                // Both commands demote to audience: muted, all view permissions off, and local
                // video disabled when an RTC engine exists.
                case "toAudience":
                case "recallBroadcaster":
                    liveInfo.setRole("audience");
                    liveInfo.getSettings().setMute(true);
                    liveInfo.getSettings().setView_attendee(false);
                    liveInfo.getSettings().setView_member_count(false);
                    liveInfo.getSettings().setView_message(false);
                    if (activity.getRtcEngine() != null)
                        activity.getRtcEngine().enableLocalVideo(false);
                    activity.applyMuteState(liveInfo);
                    activity.updateRtmAttributes(liveInfo);
                    break;
                // The six view-permission commands change one flag each and only republish
                // attributes, leaving mute state untouched.
                case "stopViewAllList":
                    liveInfo.getSettings().setView_attendee(false);
                    activity.updateRtmAttributes(liveInfo);
                    break;
                case "allowViewAllList":
                    liveInfo.getSettings().setView_attendee(true);
                    activity.updateRtmAttributes(liveInfo);
                    break;
                case "stopViewCount":
                    liveInfo.getSettings().setView_member_count(false);
                    activity.updateRtmAttributes(liveInfo);
                    break;
                case "allowViewCount":
                    liveInfo.getSettings().setView_member_count(true);
                    activity.updateRtmAttributes(liveInfo);
                    break;
                case "stopViewMessage":
                    liveInfo.getSettings().setView_message(false);
                    activity.updateRtmAttributes(liveInfo);
                    break;
                case "allowViewMessage":
                    liveInfo.getSettings().setView_message(true);
                    activity.updateRtmAttributes(liveInfo);
                    break;
                // Broadcaster is the only role that gets every view permission turned on along
                // with unmuting.
                case "toBroadcaster":
                    liveInfo.setRole("broadcaster");
                    liveInfo.getSettings().setMute(false);
                    liveInfo.getSettings().setView_attendee(true);
                    liveInfo.getSettings().setView_member_count(true);
                    liveInfo.getSettings().setView_message(true);
                    activity.applyMuteState(liveInfo);
                    activity.updateRtmAttributes(liveInfo);
                    break;
                // stopUserVideo touches only the RTC engine and neither changes LiveInfo nor
                // republishes attributes.
                case "stopUserVideo":
                    if (activity.getRtcEngine() != null) {
                        activity.getRtcEngine().enableLocalVideo(false);
                    }
                    break;
            }
        }
    }
}
