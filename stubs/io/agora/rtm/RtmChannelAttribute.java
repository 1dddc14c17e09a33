// Stand-in for Agora RTM (not served): part of the in-process messaging channel of RtmClient.
package io.agora.rtm;

public class RtmChannelAttribute {
    private final String key;
    private final String value;
    String lastUpdateUserId;

    public RtmChannelAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getLastUpdateUserId() {
        return lastUpdateUserId;
    }
}
