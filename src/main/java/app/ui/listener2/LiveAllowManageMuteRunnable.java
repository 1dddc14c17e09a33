/*
 * Applies the allowed mute-management change. It posts the live info to the LIVE_INFO_REFRESH
 * channel, updates the audio state and local user attributes, then shows a toast.
 */
package app.ui.listener2;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.LiveActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Objects;

import app.util2.AppHelper;

public final class LiveAllowManageMuteRunnable implements Runnable {
    public final LiveActivity activity;

    @Override
    public final void run() {
        // Fails at once if the runnable was built without an activity.
        Objects.requireNonNull(activity);
        LiveEventBus.get("LIVE_INFO_REFRESH").post(activity.liveInfo);
        activity.updateAudioState();
        activity.updateLocalUserAttributes();
        AppHelper.showToast(activity.getString(R.string.live_allow_manage_mute_has));
    }

    public LiveAllowManageMuteRunnable(LiveActivity activity) {
        this.activity = activity;
    }
}
