/*
 * Receives the engine events that RtcEventHandler relays, each with its arguments unchanged; an
 * implementer must provide all seven methods even when it needs only some, since none has a
 * default.
 */
package app.rtc.event;

import io.agora.rtc.IRtcEngineEventHandler;

public interface RtcEventListener {
    public void onJoinSuccess(String channel, int uid, int elapsed);//加入频道回调

    void onTokenWillExpire(String token); //Token 即将过期

    public void onVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume);//能量回调

    public void onFirstRemoteFrame(int uid, int width, int height, int elapsed);//第一帧解码成功回调

    public void onNetworkQuality(int uid, int txQuality, int rxQuality);//网络状态回调

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed);//远端用户视频流状态改变的回调

    public void onConnectionStateChanged(int state, int reason);
}
