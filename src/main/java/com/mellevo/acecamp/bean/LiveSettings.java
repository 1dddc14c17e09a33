/*
 * Plain holder for a set of live-session switches: five boolean flags and one String, each with a
 * getter and a setter and no checks.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class LiveSettings implements Serializable {

    /**
     * Unlike the other members, hands_up is a String, so it starts as null rather than false.
     * Callers need a null check before comparing it.
     */
    private String hands_up;
    /**
     * With no constructor, each boolean starts false until its setter runs.
     */
    private boolean manage_mute;
    private boolean mute;
    private boolean view_attendee;
    private boolean view_member_count;
    private boolean view_message;

    public String getHands_up() {
        return hands_up;
    }

    public boolean isManage_mute() {
        return manage_mute;
    }

    public boolean isMute() {
        return mute;
    }

    public boolean isView_attendee() {
        return view_attendee;
    }

    public boolean isView_member_count() {
        return view_member_count;
    }

    public boolean isView_message() {
        return view_message;
    }

    public void setHands_up(String hands_up) {
        this.hands_up = hands_up;
    }

    public void setManage_mute(boolean manage_mute) {
        this.manage_mute = manage_mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setView_attendee(boolean view_attendee) {
        this.view_attendee = view_attendee;
    }

    public void setView_member_count(boolean view_member_count) {
        this.view_member_count = view_member_count;
    }

    public void setView_message(boolean view_message) {
        this.view_message = view_message;
    }
}
