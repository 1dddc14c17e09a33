/*
 * Receives the messaging events that RtmManager fans out: onTextMessage gets only the action of a
 * peer message, while onChannelMessage gets the whole timestamped event plus the sender's user id.
 */
package app.rtm;

import app.model.RoomEvent;

import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelMember;

import java.util.List;

public interface RtmCallbacks {
    void onMemberLeft(RtmChannelMember rtmChannelMember);

    void onConnectionChanged(int state, int reason);

    void onMemberCountChanged(int count);

    void onTextMessage(String action);

    void onTokenExpired();

    void onChannelMessage(RoomEvent event, String id);

    void onAttributesChanged(List<RtmChannelAttribute> kvlist);
}
