/*
 * Central listener for the messaging client and its channel, kept as one process-wide instance.
 * Text messages are parsed from JSON into RoomEvent and, like member-left, member-count,
 * connection, token and attribute events, fanned out to every registered RtmCallbacks. Peer
 * messages and attribute updates fall back to LiveEventBus posts when no callback is registered;
 * the other events are then dropped. Image, file, media-progress, member-joined and peer-status
 * events are ignored.
 */
package app.rtm;

import app.util.Logger;

import app.model.RoomEvent;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RtmManager implements RtmClientListener, RtmChannelListener {


    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile RtmManager instance;

    public RtmClient rtmClient;
    public RtmChannel channel;
    public SendMessageOptions sendOptions;

    public List<RtmCallbacks> listeners;


    /**
     * The unlocked check skips synchronisation once the instance exists, and the second check
     * inside the lock stops two threads from each creating one.
     */
    public static RtmManager getInstance() {//单例
        if (null == instance) {
            synchronized (RtmManager.class) {
                if (null == instance) {
                    instance = new RtmManager();
                }
            }
        }
        return instance;
    }


    /**
     * Messages sent with these options are not stored for offline peers but are kept in history;
     * listeners start empty, so early events take the fallback paths or are lost.
     */
    public RtmManager() {
        sendOptions = new SendMessageOptions();
        sendOptions.enableOfflineMessaging = false;
        sendOptions.enableHistoricalMessaging = true;
        listeners = new ArrayList<>();
    }

    /**
     * Synchronized so that two concurrent calls cannot both leave and release the same channel;
     * once channel is null, later calls return without ever invoking handler.
     */
    public synchronized void leaveChannel(ResultCallback<Void> handler) {
        if (channel == null) {
            return;
        }

        // Leave is requested before release, and the field is cleared last so the next call sees
        // no channel.
        channel.leave(handler);
        channel.release();
        channel = null;
    }

    @Override
    public void onAttributesUpdated(List<RtmChannelAttribute> list) {
        // With at least one callback registered, attributes go only to the callbacks; otherwise
        // the list is posted on live_back_rtc_attribute, so bus subscribers hear of it only when
        // there are no callbacks.
        if (null != listeners && listeners.size() > 0) {
            for (RtmCallbacks listener : listeners) {
                listener.onAttributesChanged(list);
            }
        } else {
            LiveEventBus.get("live_back_rtc_attribute").post(list);
        }
    }

    /**
     * Each peer message is serialised back to JSON and logged at error level before its type is
     * checked.
     */
    @Override
    public void onMessageReceived(RtmMessage rtmMessage, String peerId) {
        //一对一消息
        Logger.error("点对点消息--rtmMessage--", new Gson().toJson(rtmMessage));
        // 1 为文本消息
        if (rtmMessage.getMessageType() == 1) {
            // Text is parsed as a RoomEvent in JSON. Malformed or empty text is dropped.
            RoomEvent roomEvent = parseEvent(rtmMessage.getText());
            if (roomEvent == null) {
                return;
            }
            // Only the action string is passed on: to every callback, or, with none registered,
            // posted on live_back_rtc_action.
            if (null != listeners && listeners.size() > 0) {
                for (RtmCallbacks listener : listeners) {
                    listener.onTextMessage(roomEvent.getAction());
                }
            } else {
                LiveEventBus.get("live_back_rtc_action").post(roomEvent.getAction());
            }

        }
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {//与 Agora RTM 系统的连接状态改变回调。
        // Unlike attributes and peer messages, connection changes have no bus fallback and are
        // lost when no callback is registered.
        for (RtmCallbacks listener : listeners) {
            listener.onConnectionChanged(state, reason);
        }
    }

    @Override
    public void onTokenExpired() {//Token 过期
        for (RtmCallbacks listener : listeners) {
            listener.onTokenExpired();
        }
    }

    /**
     * Peer online status is not tracked; this and the other empty overrides discard their events.
     */
    @Override
    public void onPeersOnlineStatusChanged(Map<String, Integer> map) {

    }

    @Override
    public void onMessageReceived(RtmMessage rtmMessage, RtmChannelMember member) {
        //频道消息
        if (rtmMessage.getMessageType() == 1) {
            RoomEvent roomEvent = parseEvent(rtmMessage.getText());
            if (roomEvent == null) {
                return;
            }
            // Replaces any time parsed from the text with the server's receipt timestamp.
            roomEvent.setTime(rtmMessage.getServerReceivedTs());
            // Channel messages reach only registered callbacks, paired with the sender's user id;
            // with none registered, the event is dropped.
            for (RtmCallbacks listener : listeners) {
                listener.onChannelMessage(roomEvent, member.getUserId());
            }
        }
    }

    @Override
    public void onImageMessageReceivedFromPeer(RtmImageMessage rtmImageMessage, String peerId) {

    }

    @Override
    public void onFileMessageReceivedFromPeer(RtmFileMessage rtmFileMessage, String peerId) {

    }

    @Override
    public void onMediaUploadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long requestId) {

    }

    @Override
    public void onMediaDownloadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long requestId) {

    }

    @Override
    public void onMemberCountUpdated(int count) {
        for (RtmCallbacks listener : listeners) {
            listener.onMemberCountChanged(count);
        }

    }

    @Override
    public void onMemberJoined(RtmChannelMember rtmChannelMember) {

    }

    @Override
    public void onMemberLeft(RtmChannelMember rtmChannelMember) {
        for (RtmCallbacks listener : listeners) {
            listener.onMemberLeft(rtmChannelMember);
        }
    }

    @Override
    public void onImageMessageReceived(RtmImageMessage rtmImageMessage, RtmChannelMember rtmChannelMember) {

    }

    @Override
    public void onFileMessageReceived(RtmFileMessage rtmFileMessage, RtmChannelMember rtmChannelMember) {

    }

    /**
     * A new Gson is built per call; any JsonParseException, including bad syntax, yields null,
     * which callers treat as a message to skip.
     */
    private static RoomEvent parseEvent(String text) {
        try {
            return new Gson().fromJson(text, RoomEvent.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
