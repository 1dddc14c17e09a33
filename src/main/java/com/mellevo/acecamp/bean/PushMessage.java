/*
 * Holds the ids and category carried by one push message as four strings, each null until set.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class PushMessage implements Serializable {
    private String event_id;
    private String meeting_id;
    /**
     * The category is stored as free text with no fixed set of values here. Any branching on it
     * happens in calling code by string comparison, and an unknown value is kept as it is.
     */
    private String message_category;
    private String user_notification_id;

    public String getEvent_id() {
        return event_id;
    }

    public String getMeeting_id() {
        return meeting_id;
    }

    public String getMessage_category() {
        return message_category;
    }

    public String getUser_notification_id() {
        return user_notification_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setMeeting_id(String meeting_id) {
        this.meeting_id = meeting_id;
    }

    public void setMessage_category(String message_category) {
        this.message_category = message_category;
    }

    public void setUser_notification_id(String user_notification_id) {
        this.user_notification_id = user_notification_id;
    }
}
