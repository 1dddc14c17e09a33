/*
 * Holds refresh_token together with two long values, expires_in and refresh_at, through plain
 * accessors. No method relates the values, so any expiry arithmetic happens in callers.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class TokenInfo implements Serializable {
    /**
     * Primitive longs default to 0 when never set, and a caller cannot tell that from a real 0.
     */
    private long expires_in;
    private String refresh_token;
    private long refresh_at;

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public long getRefresh_at() {
        return refresh_at;
    }

    public void setRefresh_at(long refresh_at) {
        this.refresh_at = refresh_at;
    }
}
