/*
 * Applies the stop of mute management. It posts the live info to the LIVE_INFO_REFRESH channel,
 * updates the audio state and local user attributes, then shows a toast saying so.
 */
package app.ui.listener2;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.LiveActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util2.AppHelper;

public final class LiveStopManageMuteRunnable implements Runnable
{

    public final LiveActivity activity;

    public LiveStopManageMuteRunnable(LiveActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LiveEventBus.get("LIVE_INFO_REFRESH").post(activity.liveInfo);
        activity.updateAudioState();
        activity.updateLocalUserAttributes();
        AppHelper.showToast(activity.getString(R.string.live_stop_manage_mute_has));
    }
}
