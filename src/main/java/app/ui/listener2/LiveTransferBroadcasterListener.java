/*
 * Hands the broadcaster role to another member after a confirmation; the result index itself is
 * ignored.
 */
package app.ui.listener2;

import app.ui.callback.IntCallback;
import com.mellevo.acecamp.bean.MemberChange;
import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveTransferBroadcasterListener implements IntCallback {
    public final MemberChange memberChange;
    public final LiveActivity activity;

    @Override
    public final void onResult(int result) {
        // The chosen peer is told to take the role, and the server is updated for the same uid.
        activity.sendCommandToPeer(memberChange.getUid(), "toBroadcaster");
        activity.presenter.updateAttendee(activity.liveId, memberChange.getUid(), "transfer_broadcaster");
        // The local user is demoted to a muted audience member; attendee, member count and message
        // views are turned off, and hands-up is set to the string "null".
        activity.liveInfo.setRole("audience");
        activity.liveInfo.getSettings().setMute(true);
        activity.liveInfo.getSettings().setView_attendee(false);
        activity.liveInfo.getSettings().setView_member_count(false);
        activity.liveInfo.getSettings().setView_message(false);
        activity.liveInfo.getSettings().setHands_up("null");
        // Queued after the state changes, so the refresh task reads the updated live info.
        activity.runOnUiThread(new LiveTransferBroadcasterRefreshTask(activity));
    }

    public LiveTransferBroadcasterListener(LiveActivity liveActivity, MemberChange memberChange) {
        this.activity = liveActivity;
        this.memberChange = memberChange;
    }
}
