/*
 * String callback that ignores the string it receives and opens the live room for the meeting
 * captured at construction, so any result, even an empty one, leads to the same call.
 */
package app.ui.listener2;

import app.ui.callback.StringCallback;
import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.acecamp.ui.EventDetailActivity;

public final class EventDetailMeetingCallback implements StringCallback {
    public final EventDetailActivity activity;
    public final Meeting meeting;

    @Override
    public final void onStringResult(String result) {
        activity.openLiveRoom(meeting);
    }

    public EventDetailMeetingCallback(EventDetailActivity activity, Meeting meeting) {
        this.activity = activity;
        this.meeting = meeting;
    }
}
