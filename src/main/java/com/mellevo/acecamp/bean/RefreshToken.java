/*
 * Holds two token strings, rtc and rtm, each null until set and returned unchanged.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class RefreshToken implements Serializable {
    private String rtc;
    private String rtm;

    public String getRtc() {
        return rtc;
    }

    public String getRtm() {
        return rtm;
    }

    public void setRtc(String rtc) {
        this.rtc = rtc;
    }

    public void setRtm(String rtm) {
        this.rtm = rtm;
    }
}
