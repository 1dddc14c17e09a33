/*
 * Bridges a text-entry dialog to the meeting purchase: the dialog's string result and the text
 * captured at construction go, with the activity's meetingId, to presenter.buyMeeting.
 */
package app.ui.listener2;

import app.ui.callback.StringCallback;
import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveTextCallback implements StringCallback {
    public final LiveActivity activity;
    public final String text;

    @Override
    public final void onStringResult(String result) {
        // Argument order is meeting id, entered password, then captured text.
        activity.presenter.buyMeeting(activity.meetingId, result, text);
    }

    public LiveTextCallback(LiveActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }
}
