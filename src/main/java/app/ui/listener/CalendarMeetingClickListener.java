/*
 * Opens the event detail screen for one calendar meeting when its row is tapped. The intent
 * carries the meeting's event id under "eventId" and the meeting's own id under "meetingId". The
 * adapter's context both builds and starts the intent.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.CalendarMeetingAdapter;
import com.mellevo.acecamp.bean.CalendarMeeting;
import com.mellevo.acecamp.ui.EventDetailActivity;

public final class CalendarMeetingClickListener implements View.OnClickListener {
    public final CalendarMeetingAdapter adapter;
    public final CalendarMeeting meeting;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, EventDetailActivity.class);
        intent.putExtra("eventId", meeting.getEvent().getId());
        intent.putExtra("meetingId", meeting.getId());
        adapter.context.startActivity(intent);
    }

    public CalendarMeetingClickListener(CalendarMeetingAdapter adapter, CalendarMeeting meeting) {
        this.adapter = adapter;
        this.meeting = meeting;
    }
}
