/*
 * Routes a button choice from a LiveActivity dialog. 1 opens the TryVipDialog for the current
 * meeting, 2 opens the pay dialog, and any other value does nothing.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;
import com.mellevo.acecamp.widget.TryVipDialog;

import java.util.Objects;

import app.ui.callback.IntCallback;

public final class TryVipCallback implements IntCallback {
    public final LiveActivity activity;

    @Override
    public final void onResult(int whichBtn) {
        LiveActivity activity = this.activity;
        Objects.requireNonNull(activity);
        if (whichBtn == 1) {
            // createWithVipRepo gets the presenter and the meetingId read at click time.
            TryVipDialog.createWithVipRepo(activity.presenter, activity.meetingId).showDialog(activity, "TryVipDialog");
        } else if (whichBtn == 2) {
            activity.showPayDialog();
        }
    }

    public TryVipCallback(LiveActivity activity) {
        this.activity = activity;
    }
}
