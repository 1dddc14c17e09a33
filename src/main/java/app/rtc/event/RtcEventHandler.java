/*
 * Adapts the engine's event callbacks to the RtcEventListener interface. Each of the seven
 * overridden events is fanned out, under a shorter method name and with its arguments unchanged,
 * to every listener in registration order. All other engine callbacks keep their inherited
 * behaviour.
 */
package app.rtc.event;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.List;

public class RtcEventHandler extends IRtcEngineEventHandler {
    /**
     * This is a plain ArrayList iterated with for-each in every callback, so adding or removing a
     * listener from inside a callback throws ConcurrentModificationException; register and
     * unregister outside dispatch.
     */
    public List<RtcEventListener> listeners;

    /**
     * The list starts empty, so events that arrive before any listener is added go nowhere.
     */
    public RtcEventHandler() {
        listeners = new ArrayList<>();
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        for (RtcEventListener listener : listeners) {
            listener.onJoinSuccess(channel, uid, elapsed);
        }
    }

    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        for (RtcEventListener listener : listeners) {
            listener.onTokenWillExpire(token);
        }
    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {//回调
        for (RtcEventListener listener : listeners) {
            listener.onVolumeIndication(speakers, totalVolume);
        }
    }

    @Override
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
        for (RtcEventListener listener : listeners) {
            listener.onFirstRemoteFrame(uid, width, height, elapsed);
        }
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        for (RtcEventListener listener : listeners) {
            listener.onNetworkQuality(uid, txQuality, rxQuality);
        }
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        for (RtcEventListener listener : listeners) {
            listener.onRemoteVideoStateChanged(uid, state, reason, elapsed);
        }
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        for (RtcEventListener listener : listeners) {
            listener.onConnectionStateChanged(state, reason);
        }
    }

}
