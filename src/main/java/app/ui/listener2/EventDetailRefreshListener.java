/*
 * Observer that ignores its payload and re-selects the event screen's current meeting index, so
 * the meeting shown is redrawn from the activity's present state.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.EventDetailActivity;

public final class EventDetailRefreshListener implements Observer {
    public final EventDetailActivity activity;

    @Override
    public final void onChanged(Object obj) {
        activity.selectMeeting(activity.meetingIndex);
    }

    public EventDetailRefreshListener(EventDetailActivity eventDetailActivity) {
        this.activity = eventDetailActivity;
    }
}
