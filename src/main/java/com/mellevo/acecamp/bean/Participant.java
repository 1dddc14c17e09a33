/*
 * Holds just an avatar string for a participant, read-only.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class Participant implements Serializable {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
