package com.mellevo.acecamp.bean;

import java.io.Serializable;

/**
 * Channel and token of the live room's RTC or RTM connection.
 */
public class LiveRT implements Serializable {
    private String channel;
    private String token;

    public String getChannel() {
        return channel;
    }

    public String getToken() {
        return token;
    }
}
