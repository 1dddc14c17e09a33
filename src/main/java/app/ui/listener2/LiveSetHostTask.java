/*
 * Refreshes the live screen's state, audio and local user attributes in that order. It then asks
 * the presenter for the live URL of the current live id and shows the host-assigned toast.
 */
package app.ui.listener2;

import app.util2.AppHelper;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveSetHostTask implements Runnable {
    public final LiveActivity activity;

    public LiveSetHostTask(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public final void run() {
        activity.updateLiveState();
        activity.updateAudioState();
        activity.updateLocalUserAttributes();
        activity.presenter.fetchLiveUrl(activity.liveId);
        AppHelper.showToast(activity.getString(R.string.toast_you_have_been_set_host));
    }
}
