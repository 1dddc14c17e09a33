/*
 * Runs on LiveActivity once a raised hand is cancelled. It refreshes the audio state, pushes the
 * local user attributes, then shows a toast with the cancellation message.
 */
package app.ui.listener2;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.LiveActivity;

import app.util2.AppHelper;

public final class HandUpCancelRunnable implements Runnable {
    public final LiveActivity activity;

    @Override
    public final void run() {
        activity.updateAudioState();
        activity.updateLocalUserAttributes();
        AppHelper.showToast(activity.getString(R.string.live_hand_up_has_cancel));
    }

    public HandUpCancelRunnable(LiveActivity activity) {
        this.activity = activity;
    }
}
