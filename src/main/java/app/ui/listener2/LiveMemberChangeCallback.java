/*
 * Dialog callback that moves a live member to the audience role, ignoring the int it receives.
 */
package app.ui.listener2;

import app.ui.callback.IntCallback;
import com.mellevo.acecamp.bean.MemberChange;
import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveMemberChangeCallback implements IntCallback {
    public final LiveActivity activity;
    public final MemberChange memberChange;
    public LiveMemberChangeCallback(LiveActivity activity, MemberChange memberChange) {
        this.activity = activity;
        this.memberChange = memberChange;
    }

    @Override
    public final void onResult(int type) {
        // The peer gets the toAudience command directly and the server is told through
        // updateAttendee with to_audience, both keyed by the member's uid.
        activity.sendCommandToPeer(memberChange.getUid(), "toAudience");
        activity.presenter.updateAttendee(activity.liveId, memberChange.getUid(), "to_audience");
    }
}
