package app.ui.listener2;

import app.ui.callback.IntCallback;

import com.mellevo.acecamp.bean.MemberChange;
import com.mellevo.acecamp.ui.LiveActivity;

/**
 * Sends the stopUserShareScreen command to the member captured at construction. The integer result
 * is ignored, so every result sends the command.
 */
public final class LiveStopShareCallback implements IntCallback {
    public final LiveActivity activity;
    public final MemberChange memberChange;

    public LiveStopShareCallback(LiveActivity activity, MemberChange mc) {
        this.activity = activity;
        memberChange = mc;
    }

    @Override
    public final void onResult(int it) {
        activity.sendCommandToPeer(memberChange.getUid(), "stopUserShareScreen");
    }
}
