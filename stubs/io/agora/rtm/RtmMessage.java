// Stand-in for Agora RTM (not served): part of the in-process messaging channel of RtmClient.
package io.agora.rtm;

public class RtmMessage {
    public static final int TEXT = 1;

    private String text;
    long serverReceivedTs;

    RtmMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getMessageType() {
        return TEXT;
    }

    public long getServerReceivedTs() {
        return serverReceivedTs;
    }
}
