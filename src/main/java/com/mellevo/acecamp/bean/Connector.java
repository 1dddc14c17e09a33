/*
 * Holds a title and an online state, both Strings stored and returned as given; online_state
 * matches the field of the same name in CallOut.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class Connector implements Serializable {

    private String online_state;
    private String title;

    public String getOnline_state() {
        return online_state;
    }

    public String getTitle() {
        return title;
    }

    public void setOnline_state(String online_state) {
        this.online_state = online_state;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
