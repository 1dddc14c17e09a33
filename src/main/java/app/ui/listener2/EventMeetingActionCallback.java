/*
 * Registers for the bound meeting when an integer result arrives, passing the activity's event id
 * and the meeting's id to the presenter. The result value is ignored.
 */
package app.ui.listener2;

import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.acecamp.ui.EventDetailActivity;

import app.ui.callback.IntCallback;

public final class EventMeetingActionCallback implements IntCallback
{

    public final EventDetailActivity activity;
    public final Meeting meeting;

    public EventMeetingActionCallback(EventDetailActivity activity, Meeting meeting)
    {
        this.activity = activity;
        this.meeting = meeting;
    }

    @Override
    public final void onResult(int value) {
        activity.presenter.registerMeeting(activity.eventId, meeting.getId());
    }
}
