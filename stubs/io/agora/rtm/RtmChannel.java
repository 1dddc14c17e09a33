// Stand-in for Agora RTM (not served): a channel of the in-process RtmClient service; members join
// and leave, and messages and attribute changes reach the other members' listeners.
package io.agora.rtm;

import java.util.ArrayList;
import java.util.List;

public class RtmChannel {
    private final RtmClient client;
    private final String id;
    private final RtmChannelListener listener;
    private String memberId;

    RtmChannel(RtmClient client, String id, RtmChannelListener listener) {
        this.client = client;
        this.id = id;
        this.listener = listener;
    }

    public void join(ResultCallback<Void> callback) {
        synchronized (RtmClient.online) {
            if (client.userId == null) {
                RtmClient.fail(callback, 102, "not logged in");
                return;
            }
            if (memberId != null) {
                RtmClient.fail(callback, 3, "already joined");
                return;
            }
            memberId = client.userId;
            List<RtmChannel> joined = RtmClient.members.get(id);
            if (joined == null) {
                RtmClient.members.put(id, joined = new ArrayList<>());
            }
            joined.add(this);
            client.channels.add(this);
            RtmClient.succeed(callback, null);
            RtmChannelMember member = new RtmChannelMember(memberId);
            for (RtmChannel other : joined) {
                if (other != this) {
                    other.memberJoined(member, true);
                }
                other.countUpdated(joined.size());
            }
        }
    }

    /** The channel attributes go when its last member leaves. */
    public void leave(ResultCallback<Void> callback) {
        synchronized (RtmClient.online) {
            if (memberId == null) {
                RtmClient.fail(callback, 102, "not joined");
                return;
            }
            List<RtmChannel> joined = RtmClient.members.get(id);
            joined.remove(this);
            client.channels.remove(this);
            RtmChannelMember member = new RtmChannelMember(memberId);
            memberId = null;
            RtmClient.succeed(callback, null);
            for (RtmChannel other : joined) {
                other.memberJoined(member, false);
                other.countUpdated(joined.size());
            }
            if (joined.isEmpty()) {
                RtmClient.members.remove(id);
                RtmClient.channelAttributes.remove(id);
            }
        }
    }

    public void release() {
        if (memberId != null) {
            leave(null);
        }
    }

    public void sendMessage(RtmMessage message, SendMessageOptions options, ResultCallback<Void> callback) {
        synchronized (RtmClient.online) {
            if (memberId == null) {
                RtmClient.fail(callback, 102, "not joined");
                return;
            }
            RtmClient.succeed(callback, null);
            deliver(id, this, message.getText(), new RtmChannelMember(memberId));
        }
    }

    /**
     * The service's server-side send: the app's server speaks to every member of a channel. Only the
     * members in this process hear it, so it reaches the app when its server runs in the same process.
     */
    public static void sendMessageFromServer(String channelId, String text) {
        synchronized (RtmClient.online) {
            if (RtmClient.members.containsKey(channelId)) {
                deliver(channelId, null, text, new RtmChannelMember("server"));
            }
        }
    }

    private static void deliver(String channelId, RtmChannel sender, String text, final RtmChannelMember from) {
        final long now = System.currentTimeMillis();
        for (final RtmChannel other : RtmClient.members.get(channelId)) {
            if (other != sender && other.listener != null) {
                final RtmMessage copy = new RtmMessage(text);
                // Set from this process's clock at send time, whereas the service stamps it when
                // its server receives the message.
                copy.serverReceivedTs = now;
                RtmClient.post(new Runnable() {
                    @Override
                    public void run() {
                        other.listener.onMessageReceived(copy, from);
                    }
                });
            }
        }
    }

    void attributesUpdated(final List<RtmChannelAttribute> attributes) {
        if (listener != null) {
            RtmClient.post(new Runnable() {
                @Override
                public void run() {
                    listener.onAttributesUpdated(attributes);
                }
            });
        }
    }

    private void memberJoined(final RtmChannelMember member, final boolean joined) {
        if (listener != null) {
            RtmClient.post(new Runnable() {
                @Override
                public void run() {
                    if (joined) {
                        listener.onMemberJoined(member);
                    } else {
                        listener.onMemberLeft(member);
                    }
                }
            });
        }
    }

    private void countUpdated(final int count) {
        if (listener != null) {
            RtmClient.post(new Runnable() {
                @Override
                public void run() {
                    listener.onMemberCountUpdated(count);
                }
            });
        }
    }
}
