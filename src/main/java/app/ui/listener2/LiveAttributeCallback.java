/*
 * Agora RTM callback that mirrors a live room's channel attributes into the live activity. Each
 * known key is mapped to an index and handled in turn. The activity's fields or liveInfo state are
 * written on the callback thread first, then a task is posted to the UI thread to react. Screen
 * share changes are also cached per live id and posted on an event bus.
 */
package app.ui.listener2;

import app.constant.AppConstants;
import app.util.CommonHelper;

import app.model.MemberInfo;

import com.mellevo.acecamp.ui.LiveActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannelAttribute;

import java.util.List;

public class LiveAttributeCallback implements ResultCallback<List<RtmChannelAttribute>> {
    public final LiveActivity activity;

    public LiveAttributeCallback(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    // Applies each channel attribute of the live room to the activity state
    @Override // io.agora.rtm.ResultCallback
    public void onSuccess(List<RtmChannelAttribute> list) {
        for (RtmChannelAttribute rtmChannelAttribute : list) {
            String key = rtmChannelAttribute.getKey();
            // Keys other than the five known ones leave index at -1 and match no branch, so they
            // are ignored.
            int index = -1;
            switch (key) {
                case "startTime":
                    index = 0;
                    break;
                case "backgroundUrl":
                    index = 1;
                    break;
                case "action":
                    index = 2;
                    break;
                case "shareScreenId":
                    index = 3;
                    break;
                case "setHomeUid":
                    index = 4;
                    break;
                default:
                    break;
            }
            if (index == 0) {
                // Start time is taken only once: later values are ignored while startTime is
                // non-empty, and nothing happens if the timer view is null.
                if (this.activity.startTime.isEmpty() && this.activity.llt_timer != null) {
                    this.activity.startTime = rtmChannelAttribute.getValue();
                    this.activity.runOnUiThread(new LiveTimerStartTask(this));
                }
            } else if (index == 1) {
                this.activity.liveInfo.setBackground(rtmChannelAttribute.getValue());
                this.activity.runOnUiThread(new BackgroundUrlUpdateTask(this, rtmChannelAttribute));
            } else if (index == 2) {
                // Action values map to states: prepare to preparing, start to streaming, unpublish
                // to stopped. On preStop a broadcaster or expert stays streaming and any other
                // role goes to stopped. Other values change nothing.
                if (rtmChannelAttribute.getValue().equals("prepare")) {
                    this.activity.liveInfo.setState("preparing");
                    this.activity.runOnUiThread(new RoleStateTask(this));
                } else if (rtmChannelAttribute.getValue().equals("start")) {
                    this.activity.liveInfo.setState("streaming");
                    this.activity.runOnUiThread(new LiveRestartRunnable(this));
                } else if (rtmChannelAttribute.getValue().equals("preStop")) {
                    if (!this.activity.liveInfo.getRole().equals("broadcaster") && !this.activity.liveInfo.getRole().equals("expert")) {
                        this.activity.liveInfo.setState("stopped");
                        this.activity.runOnUiThread(new LiveAttributeStoppedPageRunnable(this));
                    } else {
                        this.activity.liveInfo.setState("streaming");
                        this.activity.runOnUiThread(new LiveStartRunnable(this));
                    }
                } else if (rtmChannelAttribute.getValue().equals("unpublish")) {
                    this.activity.liveInfo.setState("stopped");
                    this.activity.runOnUiThread(new LiveAttributeUnpublishedPageTask(this));
                }
            } else if (index == 3) {
                // Null, empty, or the literal text null all clear the screen share id to an empty
                // string.
                if (rtmChannelAttribute.getValue() == null || rtmChannelAttribute.getValue().equals("null") || rtmChannelAttribute.getValue().isEmpty()) {
                    this.activity.shareScreenUid = "";
                } else {
                    this.activity.shareScreenUid = rtmChannelAttribute.getValue();
                    // Reads the member cached under live_ plus the id of the user who last updated
                    // the attribute. If one is found, it is stored again with the new share id
                    // under live_ plus the attribute value.
                    MemberInfo memberInfo = CommonHelper.cacheFor(new StringBuilder().append(AppConstants.spLiveNameSpaceKey), this.activity.liveId).getObject(CommonHelper.newBuilderWith("live_").append(rtmChannelAttribute.getLastUpdateUserId()).toString(), MemberInfo.class);
                    if (memberInfo != null) {
                        memberInfo.setShareScreenId(rtmChannelAttribute.getValue());
                        CommonHelper.cacheFor(new StringBuilder().append(AppConstants.spLiveNameSpaceKey), this.activity.liveId).putObject(CommonHelper.newBuilderWith("live_").append(rtmChannelAttribute.getValue()).toString(), memberInfo);
                    }
                }
                // Posted in both cases, so listeners also get an empty string when screen sharing
                // ends.
                LiveEventBus.get("LIVE_SHARE_SCREEN_CHANGE").post(this.activity.shareScreenUid);
            } else if (index == 4) {
                String str = "";
                // Same null handling as screen share: null, empty or the text null become an empty
                // home uid.
                if (!(rtmChannelAttribute.getValue() == null || rtmChannelAttribute.getValue().equals("null") || rtmChannelAttribute.getValue().isEmpty())) {
                    str = rtmChannelAttribute.getValue();
                }
                // The UI task runs only when the home uid actually changes; for example, a
                // repeated null while homeUid is already empty posts nothing.
                if (!str.equals(this.activity.homeUid)) {
                    this.activity.homeUid = str;
                    this.activity.runOnUiThread(new LiveAttributeRunnable(this));
                }
            }
        }
    }

    @Override // io.agora.rtm.ResultCallback
    public void onFailure(ErrorInfo errorInfo) {
    }
}
