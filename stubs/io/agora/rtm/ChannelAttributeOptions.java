// Stand-in for Agora RTM (not served): part of the in-process messaging channel of RtmClient.
package io.agora.rtm;

public class ChannelAttributeOptions {
    public boolean enableNotificationToChannelMembers;

    public ChannelAttributeOptions(boolean enableNotificationToChannelMembers) {
        this.enableNotificationToChannelMembers = enableNotificationToChannelMembers;
    }
}
