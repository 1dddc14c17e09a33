/*
 * Runs on LiveActivity after the local user is made an audience member. It refreshes the live
 * state, switches video off, updates audio and user attributes, then shows a toast.
 */
package app.ui.listener2;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.LiveActivity;

import app.util2.AppHelper;

public final class AudienceSetRunnable implements Runnable {
    public final LiveActivity activity;

    @Override
    public final void run() {
        activity.updateLiveState();
        // toggleVideo flips the state, so it is called only while video is on; calling it
        // otherwise would turn video on.
        if (activity.videoEnabled) {
            activity.toggleVideo();
        }
        activity.updateAudioState();
        activity.updateLocalUserAttributes();
        AppHelper.showToast(activity.getString(R.string.toast_you_have_been_set_audience));
    }

    public AudienceSetRunnable(LiveActivity activity) {
        this.activity = activity;
    }
}
