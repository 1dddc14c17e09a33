/*
 * Buys a meeting for LiveActivity once a string result arrives.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;

import app.ui.callback.StringCallback;

public final class LiveStringCallback implements StringCallback {
    public final LiveActivity activity;
    public final String sessionId;

    public LiveStringCallback(LiveActivity activity, String sessionId) {
        this.activity = activity;
        this.sessionId = sessionId;
    }

    @Override
    public final void onStringResult(String result) {
        // The result string is the middle argument, between the activity's current meetingId and
        // the sessionId fixed at construction.
        activity.presenter.buyMeeting(activity.meetingId, result, sessionId);
    }
}
