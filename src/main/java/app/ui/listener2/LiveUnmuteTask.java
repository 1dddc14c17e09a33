/*
 * Refreshes the live screen's audio state and then the local user's attributes, then shows the
 * unmuted toast. It changes no mute setting itself.
 */
package app.ui.listener2;

import app.util2.AppHelper;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveUnmuteTask implements Runnable {
    public final LiveActivity activity;

    public LiveUnmuteTask(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public final void run() {
        activity.updateAudioState();
        activity.updateLocalUserAttributes();
        AppHelper.showToast(activity.getString(R.string.toast_you_have_been_unmuted));
    }
}
