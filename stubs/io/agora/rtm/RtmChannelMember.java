// Stand-in for Agora RTM (not served): part of the in-process messaging channel of RtmClient.
package io.agora.rtm;

public class RtmChannelMember {
    private final String userId;

    RtmChannelMember(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
