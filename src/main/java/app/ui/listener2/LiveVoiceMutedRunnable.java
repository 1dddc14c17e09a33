/*
 * Applies a mute to the local user. It refreshes the audio state and user attributes, posts -1 on
 * the local user's live_voice_ event bus key, and shows a muted toast.
 */
package app.ui.listener2;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.LiveActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util2.AppHelper;

public final class LiveVoiceMutedRunnable implements Runnable
{

    public final LiveActivity activity;

    public LiveVoiceMutedRunnable(LiveActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.updateAudioState();
        activity.updateLocalUserAttributes();
        LiveEventBus.get("live_voice_" + activity.liveInfo.getUser_id()).post(-1);
        AppHelper.showToast(activity.getString(R.string.toast_you_have_been_muted));
    }
}
