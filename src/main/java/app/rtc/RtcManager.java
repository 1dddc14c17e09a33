/*
 * Builds the media engine and the messaging client from one application context and vendor id. The
 * engine is set up for live broadcasting with video enabled but local capture off, and its events
 * go to a new RtcEventHandler. The messaging client reports to the RtmManager singleton.
 */
package app.rtc;

import androidx.annotation.NonNull;

import app.base.BaseApplication;
import app.rtc.event.RtcEventHandler;
import app.rtm.RtmManager;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.RtmClient;

public class RtcManager {

    public RtmClient rtmClient;
    public RtcEngine rtcEngine;
    public RtcEventHandler eventHandler;

    public RtcManager(@NonNull BaseApplication mainApplication, String vendorId) {
        eventHandler = new RtcEventHandler();
        try {
            //创建一个RtcEngine 对象实例
            rtcEngine = RtcEngine.create(mainApplication, vendorId, eventHandler);

            rtcEngine.enableVideo();
            // 设置频道场景为直播。
            rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            // 设定音频配置
            rtcEngine.setAudioProfile(Constants.AUDIO_PROFILE_DEFAULT, 8);
            rtcEngine.enableDualStreamMode(false);
            // Volume reports arrive every 600 ms with a smoothing factor of 3 and include local
            // voice activity; RtcEventHandler relays them as onVolumeIndication.
            rtcEngine.enableAudioVolumeIndication(600, 3, true); //开启能量回调
            rtcEngine.enableLocalVideo(false);// 先关闭自己的预览

            rtmClient = RtmClient.createInstance(mainApplication, vendorId, RtmManager.getInstance());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
