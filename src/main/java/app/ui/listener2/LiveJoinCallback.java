/*
 * Agora RTM callback for joining the live channel. On success it updates the local user's
 * attributes and copies the five primary user groups from liveInfo into a new RoomEvent. It then
 * refreshes the online member list from that event with false and loads the online call outs.
 * Failure is only logged.
 */
package app.ui.listener2;

import app.model.RoomEvent;
import app.util.Logger;

import com.mellevo.acecamp.ui.LiveActivity;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

public class LiveJoinCallback implements ResultCallback<Void> {
    public final LiveActivity activity;

    public LiveJoinCallback(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override // io.agora.rtm.ResultCallback
    public void onSuccess(Void unused) {
        Logger.log("----Successfully joins the channel!");
        this.activity.updateLocalUserAttributes();
        RoomEvent roomEvent = new RoomEvent();
        roomEvent.setBroadcasters(this.activity.liveInfo.getPrimary_users().getBroadcasters());
        roomEvent.setExperts(this.activity.liveInfo.getPrimary_users().getExperts());
        roomEvent.setUnmuteAudiences(this.activity.liveInfo.getPrimary_users().getUnmute_audiences());
        roomEvent.setHandsUpAudiences(this.activity.liveInfo.getPrimary_users().getHands_up_audiences());
        roomEvent.setStaff(this.activity.liveInfo.getPrimary_users().getStaff());
        this.activity.refreshOnlineMembers(roomEvent, false);
        // Requested last, after the member list is refreshed, with the live id and the fixed
        // filter online.
        this.activity.presenter.loadCallOuts(this.activity.liveId, "online");
    }

    @Override // io.agora.rtm.ResultCallback
    public void onFailure(ErrorInfo errorInfo) {
        Logger.log("----onFailure joins the channel!");
    }
}
