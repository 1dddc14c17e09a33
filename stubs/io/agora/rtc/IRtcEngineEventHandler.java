// Stand-in for Agora RTC (its native engine runs only on a device): the engine events the app gets.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
        public int vad;
        public String channelId;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onTokenPrivilegeWillExpire(String token) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
    }

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }
}
