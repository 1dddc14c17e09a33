/*
 * Click handler bound to one meeting that asks the event detail screen to open that meeting's live
 * room. The clicked view is ignored, so the meeting is fixed when the listener is built.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.acecamp.ui.EventDetailActivity;

public final class EventDetailMeetingClickListener implements View.OnClickListener {
    public final EventDetailActivity activity;
    public final Meeting meeting;

    public EventDetailMeetingClickListener(EventDetailActivity eventDetailActivity, Meeting meeting) {
        this.activity = eventDetailActivity;
        this.meeting = meeting;
    }

    @Override
    public final void onClick(View view) {
        activity.openLiveRoom(meeting);
    }
}
