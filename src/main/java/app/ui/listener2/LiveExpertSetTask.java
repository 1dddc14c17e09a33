/*
 * Runnable that refreshes the live screen after the user is made an expert. It updates the live
 * state, then the audio state, then the local user attributes, and finally shows a toast.
 */
package app.ui.listener2;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.LiveActivity;

import app.util2.AppHelper;

public final class LiveExpertSetTask implements Runnable {
    public final LiveActivity activity;

    @Override
    public final void run() {
        activity.updateLiveState();
        activity.updateAudioState();
        activity.updateLocalUserAttributes();
        AppHelper.showToast(activity.getString(R.string.toast_you_have_been_set_expert));
    }

    public LiveExpertSetTask(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }
}
