/*
 * Carries a token string and the related expert, meeting and user fields as mutable properties,
 * with no logic beyond getters and setters.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class LiveToken implements Serializable {

    private String expert_code;
    private String expert_id;
    private String meeting_id;
    /**
     * Stored as given; nothing here checks for null or empty text.
     */
    private String token;
    private String user_type;
    /**
     * The single primitive field. It reads false until setDemo is called, while the String fields
     * read null.
     */
    private boolean demo;

    public String getExpert_code() {
        return expert_code;
    }

    public String getExpert_id() {
        return expert_id;
    }

    public String getMeeting_id() {
        return meeting_id;
    }

    public String getToken() {
        return token;
    }

    public String getUser_type() {
        return user_type;
    }

    public boolean isDemo() {
        return demo;
    }

    public void setDemo(boolean demo) {
        this.demo = demo;
    }

    public void setExpert_code(String expert_code) {
        this.expert_code = expert_code;
    }

    public void setExpert_id(String expert_id) {
        this.expert_id = expert_id;
    }

    public void setMeeting_id(String meeting_id) {
        this.meeting_id = meeting_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
