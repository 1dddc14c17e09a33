// Stand-in for Agora RTM (not served): part of the in-process messaging channel of RtmClient.
package io.agora.rtm;

public class RtmImageMessage extends RtmMessage {
    RtmImageMessage() {
        super(null);
    }
}
