/*
 * String callback that forwards its result to LiveActivity's presenter.buyMeeting, together with
 * the activity's current meetingId and the channel name captured at construction.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;

import app.ui.callback.StringCallback;

public final class LiveCallback implements StringCallback {
    public final LiveActivity activity;
    public final String channelName;

    @Override
    public final void onStringResult(String result) {
        LiveActivity activity = this.activity;
        String channelName = this.channelName;
        // meetingId is read when the result arrives, not when the callback is built.
        activity.presenter.buyMeeting(activity.meetingId, result, channelName);
    }

    public LiveCallback(LiveActivity activity, String str) {
        this.activity = activity;
        this.channelName = str;
    }
}
