/*
 * On confirmation, asks the presenter to set this live user to "mute" and marks the local settings
 * as muted. It then refreshes the audio state and the user's attributes; the chosen value is
 * ignored.
 */
package app.ui.listener2;

import app.ui.callback.IntCallback;

import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveMuteConfirmListener implements IntCallback {
    public final LiveActivity activity;

    public LiveMuteConfirmListener(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public final void onResult(int result) {
        activity.presenter.updateAttendee(activity.liveId, String.valueOf(activity.liveInfo.getUser_id()), "mute");
        activity.liveInfo.getSettings().setMute(true);
        activity.updateAudioState();
        activity.updateLocalUserAttributes();
    }
}
