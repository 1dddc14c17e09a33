/*
 * Click handler that opens the join-style dialog for one meeting, passing the meeting's online
 * address and password. It sends the dialog's result to an EventDetailMeetingCallback built from
 * the same activity and meeting.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.acecamp.ui.EventDetailActivity;
import com.mellevo.acecamp.widget.EventJoinStyleDialog;

public final class EventJoinClickListener implements View.OnClickListener {
  public final EventDetailActivity activity;
  public final Meeting meeting;

  public EventJoinClickListener(EventDetailActivity activity, Meeting meeting) {
    this.activity = activity;
    this.meeting = meeting;
  }

  @Override
  public void onClick(View v) {
    EventJoinStyleDialog dialog = EventJoinStyleDialog.newInstance(meeting.getOnline_address(), meeting.getOnline_password());
    // The listener is attached before showDialog, so the dialog already has it when it appears.
    dialog.listener = new EventDetailMeetingCallback(activity, meeting);
    dialog.showDialog(activity, "EventJoinStyleDialog");
  }
}
