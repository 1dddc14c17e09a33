package app.ui.listener2;

import app.ui.callback.IntCallback;
import com.mellevo.acecamp.bean.MemberChange;
import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveTransferBroadcasterListener implements IntCallback {
    public final MemberChange memberChange;
    public final LiveActivity activity;

    @Override
    public final void onResult(int i) {
        LiveActivity liveActivity = this.activity;
        MemberChange memberChange = this.memberChange;
        liveActivity.sendCommandToPeer(memberChange.getUid(), "toBroadcaster");
        liveActivity.presenter.loadEventInfo(liveActivity.liveId, memberChange.getUid(), "transfer_broadcaster");
        // The local user becomes an audience member: muted, with attendee, member-count and
        // message views off. Hands-up is set to the string "null", not to null.
        liveActivity.liveInfo.setRole("audience");
        liveActivity.liveInfo.getSettings().setMute(true);
        liveActivity.liveInfo.getSettings().setView_attendee(false);
        liveActivity.liveInfo.getSettings().setView_member_count(false);
        liveActivity.liveInfo.getSettings().setView_message(false);
        liveActivity.liveInfo.getSettings().setHands_up("null");
        // The refresh is posted to the UI thread.
        liveActivity.runOnUiThread(new LiveTransferBroadcasterRefreshTask(liveActivity));
    }

    public LiveTransferBroadcasterListener(LiveActivity liveActivity, MemberChange memberChange) {
        this.activity = liveActivity;
        this.memberChange = memberChange;
    }
}
