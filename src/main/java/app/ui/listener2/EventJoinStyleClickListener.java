/*
 * On click, shows the join-style dialog for a meeting, seeded with the meeting's online address
 * and password.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.acecamp.ui.EventDetailActivity;
import com.mellevo.acecamp.widget.EventJoinStyleDialog;

/**
 * 活动加入方式点击监听
 */
public final class EventJoinStyleClickListener implements View.OnClickListener
{

    public final EventDetailActivity activity;
    public final Meeting meeting;

    public EventJoinStyleClickListener(EventDetailActivity activity, Meeting meeting)
    {
        this.activity = activity;
        this.meeting = meeting;
    }

    @Override
    public final void onClick(View view)
    {
        final EventDetailActivity activity = this.activity;
        final Meeting meeting = this.meeting;
        EventJoinStyleDialog dialog = EventJoinStyleDialog
                .newInstance(meeting.getOnline_address(), meeting.getOnline_password());
        // The listener is set before showDialog, so a MeetingConfirmListener bound to the same
        // activity and meeting is in place before the dialog can report anything. A new dialog and
        // a new listener are built on every click.
        dialog.listener = new MeetingConfirmListener(activity, meeting);
        dialog.showDialog(activity, "EventJoinStyleDialog");
    }
}
