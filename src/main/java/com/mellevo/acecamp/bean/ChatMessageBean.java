/*
 * Summarizes one chat group: its id, name, logo, last message text, a read count, a user score and
 * the group's messages.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;
import java.util.List;

public class ChatMessageBean implements Serializable {

    /**
     * user_score is a String, so any numeric use needs parsing first.
     */
    private String user_score;
    private String groupId;
    /**
     * lastMsg is stored separately from chatMessages; setting the list does not update it, so
     * callers must keep the two consistent themselves.
     */
    private String lastMsg;
    private String logo;
    private String groupName;
    private int readNum;

    /**
     * Null until setChatMessages runs; the getter returns the stored list itself.
     */
    private List<ChatMessage> chatMessages;

    public List<ChatMessage> getChatMessages() {
        return chatMessages;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public String getLogo() {
        return logo;
    }

    public int getReadNum() {
        return readNum;
    }

    public String getUser_score() {
        return user_score;
    }

    public void setChatMessages(List<ChatMessage> chatMessages) {
        this.chatMessages = chatMessages;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public void setUser_score(String user_score) {
        this.user_score = user_score;
    }

}
