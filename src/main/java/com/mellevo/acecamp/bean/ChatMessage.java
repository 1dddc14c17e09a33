/*
 * Carries one chat message, built through one of two constructors that fill different fields.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class ChatMessage implements Serializable {
    private String groupId;
    private String sendUid;
    private String msg;
    private long time;
    private String action;
    private String channel;
    private boolean isPublic;

    /**
     * There is no no-argument constructor, so every instance starts from one of these two; this
     * one takes the send time from the caller and leaves action, channel and isPublic at null and
     * false.
     */
    public ChatMessage(String groupId, String sendUid, String msg, long time) {
        this.groupId = groupId;
        this.sendUid = sendUid;
        this.msg = msg;
        this.time = time;
    }

    /** A chat event for the live channel, read back on the other side as a RoomEvent. */
    public ChatMessage(String action, String channel, String msg, String groupId, boolean isPublic) {
        // Leaves sendUid null and stamps time with System.currentTimeMillis(), so time holds epoch
        // milliseconds at construction until a later setTime overrides it.
        this.action = action;
        this.channel = channel;
        this.msg = msg;
        this.groupId = groupId;
        this.isPublic = isPublic;
        this.time = System.currentTimeMillis();
    }

    public String getGroupId() {
        return groupId;
    }

    public String getMsg() {
        return msg;
    }

    public String getSendUid() {
        return sendUid;
    }

    public long getTime() {
        return time;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSendUid(String sendUid) {
        this.sendUid = sendUid;
    }

    public void setTime(long time) {
        this.time = time;
    }

}
