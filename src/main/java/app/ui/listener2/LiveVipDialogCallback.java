/*
 * Routes a choice from the VIP prompt in LiveActivity: 1 opens a trial VIP dialog built from the
 * presenter and meeting id, 2 opens the pay dialog, and any other index does nothing.
 */
package app.ui.listener2;

import app.ui.callback.IntCallback;
import com.mellevo.acecamp.ui.LiveActivity;
import com.mellevo.acecamp.widget.TryVipDialog;

public final class LiveVipDialogCallback implements IntCallback {
    public final LiveActivity activity;
    public LiveVipDialogCallback(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int index) {
        LiveActivity activity = this.activity;
        if (index == 1) {
            TryVipDialog.createWithVipRepo(activity.presenter, activity.meetingId).showDialog(activity, "TryVipDialog");
        } else if (index == 2) {
            activity.showPayDialog();
        }
    }
}
