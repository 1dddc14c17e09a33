/*
 * A confirmation callback that sends the "stopUserVideo" command to the peer whose uid is in the
 * stored MemberChange. It behaves the same for whatever index is passed.
 */
package app.ui.listener2;

import com.mellevo.acecamp.bean.MemberChange;
import com.mellevo.acecamp.ui.LiveActivity;

import app.ui.callback.IntCallback;

public final class StopVideoConfirmListener implements IntCallback {
    public final LiveActivity activity;
    public final MemberChange change;

    public StopVideoConfirmListener(LiveActivity activity, MemberChange change) {
        this.activity = activity;
        this.change = change;
    }

    @Override
    public final void onResult(int index) {
        activity.sendCommandToPeer(change.getUid(), "stopUserVideo");
    }
}
