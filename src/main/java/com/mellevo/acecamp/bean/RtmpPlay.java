/*
 * Holds two independent Strings, origin and sd, each null until its setter runs; nothing relates
 * them to each other or validates them.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class RtmpPlay implements Serializable {
    private String origin;

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getSd() {
        return sd;
    }

    public void setSd(String sd) {
        this.sd = sd;
    }

    private String sd;


}
