/*
 * Holds a description and an extra link string, both read-only; the class never assigns either, so
 * each getter may return null.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

/**
 * Dial-in details of a live room.
 */
public class CallInfo implements Serializable {
    private String description;
    private String extra_link;

    public String getDescription() {
        return description;
    }

    public String getExtra_link() {
        return extra_link;
    }
}
