/*
 * Runnable that fans out per-speaker volume readings from the RTC engine to LiveEventBus channels
 * named "live_voice_" plus an id, so each member view can show its own level.
 */
package app.ui.listener2;

import app.constant.AppConstants;
import app.model.MemberInfo;
import app.util.CommonHelper;
import com.mellevo.acecamp.ui.LiveActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.agora.rtc.IRtcEngineEventHandler;

public final class LiveVoiceVolumeTask implements Runnable {
    public final LiveActivity activity;
    public final IRtcEngineEventHandler.AudioVolumeInfo[] volumeInfos;

    public LiveVoiceVolumeTask(LiveActivity liveActivity, IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfos) {
        this.activity = liveActivity;
        this.volumeInfos = audioVolumeInfos;
    }

    @Override
    public final void run() {
        // Each reading is posted on its uid channel. The uid 0 reading is the exception and goes
        // under liveInfo's user id instead of "0".
        for (IRtcEngineEventHandler.AudioVolumeInfo info : this.volumeInfos) {
            // uid 0 is the local user
            if (info.uid == 0) {
                LiveEventBus.get(CommonHelper.newBuilderWith("live_voice_").append(activity.liveInfo.getUser_id()).toString()).post(info.volume);
            } else if (activity.shareScreenUid.isEmpty()) {
                LiveEventBus.get(CommonHelper.newBuilderWith("live_voice_").append(info.uid).toString()).post(info.volume);
            } else {
                // While a screen is shared, the member cached for this uid in the live room's
                // store is fetched. If that member is the sharer, the reading is also posted on
                // the shareScreenUid channel, so the shared screen shows the sharer's volume.
                MemberInfo memberInfo = CommonHelper.cacheFor(new StringBuilder().append(AppConstants.spLiveNameSpaceKey), activity.liveId)
                        .getObject(CommonHelper.newBuilderWith("live_").append(info.uid).toString(), MemberInfo.class);
                if (activity.shareScreenUid.equals(memberInfo.getUserId())) {
                    LiveEventBus.get(CommonHelper.newBuilderWith("live_voice_").append(activity.shareScreenUid).toString()).post(info.volume);
                }
                LiveEventBus.get(CommonHelper.newBuilderWith("live_voice_").append(info.uid).toString()).post(info.volume);
            }
        }
    }
}
