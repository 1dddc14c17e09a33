/*
 * A string callback that, whatever text it receives, opens the live room for the meeting captured
 * at construction by calling EventDetailActivity.openLiveRoom.
 */
package app.ui.listener2;

import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.acecamp.ui.EventDetailActivity;

import app.ui.callback.StringCallback;

public final class MeetingConfirmListener implements StringCallback {
    public final EventDetailActivity activity;
    public final Meeting meeting;

    public MeetingConfirmListener(EventDetailActivity activity, Meeting meeting) {
        this.activity = activity;
        this.meeting = meeting;
    }

    @Override
    public final void onStringResult(String result) {
        activity.openLiveRoom(meeting);
    }
}
