// Stand-in for Agora RTM (not served): an in-process messaging service. Clients log in by user id,
// join channels, send channel and peer messages and keep user and channel attributes; events reach
// the listeners of every client in this process on the main thread.
package io.agora.rtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RtmClient {

    /** Logged-in clients by user id. */
    static final Map<String, RtmClient> online = new HashMap<>();
    /** Joined channel objects by channel id. */
    static final Map<String, List<RtmChannel>> members = new HashMap<>();
    static final Map<String, LinkedHashMap<String, RtmChannelAttribute>> channelAttributes = new HashMap<>();
    static final Map<String, LinkedHashMap<String, String>> userAttributes = new HashMap<>();
    /** Peer messages kept for users who were offline, with their sender. */
    static final Map<String, List<Object[]>> offline = new HashMap<>();

    final RtmClientListener listener;
    String userId;
    String token;
    final List<RtmChannel> channels = new ArrayList<>();

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        if (context == null || appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("invalid appId");
        }
        return new RtmClient(listener);
    }

    static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }

    static <T> void succeed(final ResultCallback<T> callback, final T result) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(result);
                }
            });
        }
    }

    static void fail(final ResultCallback<?> callback, final int code, final String description) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(new ErrorInfo(code, description));
                }
            });
        }
    }

    void connectionChanged(final int state, final int reason) {
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onConnectionStateChanged(state, reason);
                }
            });
        }
    }

    /** A second login with the same user id aborts the first one (state 5, reason 8). */
    public void login(String token, String userId, ResultCallback<Void> callback) {
        synchronized (online) {
            if (userId == null || userId.trim().isEmpty()) {
                fail(callback, 3, "invalid user id");
                return;
            }
            if (this.userId != null) {
                fail(callback, 8, "already logged in");
                return;
            }
            RtmClient other = online.get(userId);
            if (other != null) {
                other.drop();
                other.connectionChanged(5, 8);
            }
            this.userId = userId;
            this.token = token;
            online.put(userId, this);
            connectionChanged(2, 1);
            connectionChanged(3, 2);
            succeed(callback, null);
            List<Object[]> queued = offline.remove(userId);
            if (queued != null) {
                for (Object[] item : queued) {
                    deliver((RtmMessage) item[0], (String) item[1]);
                }
            }
        }
    }

    public void logout(ResultCallback<Void> callback) {
        synchronized (online) {
            if (userId == null) {
                fail(callback, 101, "not logged in");
                return;
            }
            drop();
            connectionChanged(1, 6);
            succeed(callback, null);
        }
    }

    /** Leaves every channel and clears this user's attributes. */
    private void drop() {
        for (RtmChannel channel : new ArrayList<>(channels)) {
            channel.leave(null);
        }
        if (online.get(userId) == this) {
            online.remove(userId);
            userAttributes.remove(userId);
        }
        userId = null;
        token = null;
    }

    public void release() {
        synchronized (online) {
            if (userId != null) {
                drop();
            }
        }
    }

    public void renewToken(String token, ResultCallback<Void> callback) {
        if (userId == null) {
            fail(callback, 101, "not logged in");
        } else if (token == null || token.isEmpty()) {
            fail(callback, 2, "invalid token");
        } else {
            this.token = token;
            succeed(callback, null);
        }
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener listener) {
        if (channelId == null || channelId.isEmpty()) {
            return null;
        }
        return new RtmChannel(this, channelId, listener);
    }

    public RtmMessage createMessage() {
        return new RtmMessage(null);
    }

    public RtmMessage createMessage(String text) {
        return new RtmMessage(text);
    }

    /** An offline peer gets the message at its next login when offline messaging is on. */
    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options, ResultCallback<Void> callback) {
        synchronized (online) {
            if (userId == null) {
                fail(callback, 102, "not logged in");
                return;
            }
            RtmMessage copy = new RtmMessage(message.getText());
            copy.serverReceivedTs = System.currentTimeMillis();
            // Only clients in this process are found here, so a user logged in on another device
            // or process counts as offline, whereas the Agora service reaches users on any device.
            RtmClient peer = online.get(peerId);
            if (peer != null) {
                peer.deliver(copy, userId);
                succeed(callback, null);
            } else if (options != null && options.enableOfflineMessaging) {
                // The queue lives in a static map of this process and is lost when the process
                // ends, unlike the server-side cache of the Agora service.
                List<Object[]> queue = offline.get(peerId);
                if (queue == null) {
                    offline.put(peerId, queue = new ArrayList<>());
                }
                queue.add(new Object[]{copy, userId});
                fail(callback, 4, "cached by server");
            } else {
                fail(callback, 3, "peer unreachable");
            }
        }
    }

    private void deliver(final RtmMessage message, final String from) {
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onMessageReceived(message, from);
                }
            });
        }
    }

    public void queryPeersOnlineStatus(Set<String> peerIds, ResultCallback<Map<String, Boolean>> callback) {
        synchronized (online) {
            if (userId == null) {
                fail(callback, 102, "not logged in");
                return;
            }
            Map<String, Boolean> result = new HashMap<>();
            for (String id : peerIds) {
                // Online status covers only clients logged in within this process, not users
                // connected to the Agora service from elsewhere.
                result.put(id, online.containsKey(id));
            }
            succeed(callback, result);
        }
    }

    public void addOrUpdateLocalUserAttributes(List<RtmAttribute> attributes, ResultCallback<Void> callback) {
        synchronized (online) {
            if (userId == null) {
                fail(callback, 102, "not logged in");
                return;
            }
            LinkedHashMap<String, String> map = userAttributes.get(userId);
            if (map == null) {
                userAttributes.put(userId, map = new LinkedHashMap<>());
            }
            for (RtmAttribute attribute : attributes) {
                map.put(attribute.getKey(), attribute.getValue());
            }
            succeed(callback, null);
        }
    }

    /** A user who is not logged in has no attributes. */
    public void getUserAttributes(String userId, ResultCallback<List<RtmAttribute>> callback) {
        synchronized (online) {
            if (this.userId == null) {
                fail(callback, 102, "not logged in");
                return;
            }
            List<RtmAttribute> result = new ArrayList<>();
            Map<String, String> map = userAttributes.get(userId);
            if (map != null) {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    result.add(new RtmAttribute(entry.getKey(), entry.getValue()));
                }
            }
            succeed(callback, result);
        }
    }

    public void addOrUpdateChannelAttributes(String channelId, List<RtmChannelAttribute> attributes,
                                             ChannelAttributeOptions options, ResultCallback<Void> callback) {
        synchronized (online) {
            if (userId == null) {
                fail(callback, 102, "not logged in");
                return;
            }
            LinkedHashMap<String, RtmChannelAttribute> map = channelAttributes.get(channelId);
            if (map == null) {
                channelAttributes.put(channelId, map = new LinkedHashMap<>());
            }
            for (RtmChannelAttribute attribute : attributes) {
                attribute.lastUpdateUserId = userId;
                map.put(attribute.getKey(), attribute);
            }
            succeed(callback, null);
            List<RtmChannel> joined = members.get(channelId);
            if (options != null && options.enableNotificationToChannelMembers && joined != null) {
                for (RtmChannel channel : joined) {
                    channel.attributesUpdated(new ArrayList<>(map.values()));
                }
            }
        }
    }

    public void getChannelAttributes(String channelId, ResultCallback<List<RtmChannelAttribute>> callback) {
        synchronized (online) {
            if (userId == null) {
                fail(callback, 102, "not logged in");
                return;
            }
            Map<String, RtmChannelAttribute> map = channelAttributes.get(channelId);
            succeed(callback, map == null ? new ArrayList<RtmChannelAttribute>() : new ArrayList<>(map.values()));
        }
    }
}
