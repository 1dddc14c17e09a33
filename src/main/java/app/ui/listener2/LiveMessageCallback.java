/*
 * A result callback for sending an RTM channel message from LiveActivity. On success the sent text
 * is saved locally as a public or group chat message. On failure only a log line is written and
 * nothing is saved.
 */
package app.ui.listener2;

import app.util.Logger;

import com.mellevo.acecamp.ui.LiveActivity;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;


public class LiveMessageCallback implements ResultCallback {
    public final LiveActivity activity;
    /**
     * Chooses the store: true saves through savePublicChatMessage and false saves through
     * saveGroupChatMessage.
     */
    public final boolean isPublic;
    public final String channelName;
    public final String message;

    public LiveMessageCallback(LiveActivity activity, boolean isPublic, String channelName, String message) {
        this.activity = activity;
        this.isPublic = isPublic;
        this.channelName = channelName;
        this.message = message;
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        Logger.log("-----频道消息发送失败");
    }

    @Override
    public void onSuccess(Object result) {
        if (isPublic) {
            // The sender is the current user's id from liveInfo, and the timestamp is taken at the
            // moment of success rather than when sending began.
            activity.savePublicChatMessage(
                    channelName,
                    String.valueOf(activity.liveInfo.getUser_id()),
                    message,
                    System.currentTimeMillis()
            );
        } else {
            activity.saveGroupChatMessage(
                    channelName,
                    String.valueOf(activity.liveInfo.getUser_id()),
                    message,
                    System.currentTimeMillis());
        }
    }
}
