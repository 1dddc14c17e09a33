package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.acecamp.ui.EventDetailActivity;
import com.mellevo.acecamp.widget.EventJoinStyleDialog;

import java.util.Objects;

/**
 * Opens the join-style dialog for one meeting. The dialog gets the meeting's online address and
 * password, and EventJoinInfoOpenRoomCallback handles what the user picks.
 */
public final class EventJoinInfoClickListener implements View.OnClickListener {
    public final EventDetailActivity activity;
    public final Meeting meeting;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        EventJoinStyleDialog newInstance = EventJoinStyleDialog.newInstance(meeting.getOnline_address(), meeting.getOnline_password());
        // The presenter is attached before the dialog is shown.
        newInstance.listener = new EventJoinInfoOpenRoomCallback(activity, meeting);
        newInstance.showDialog(activity, "EventJoinStyleDialog");
    }

    public EventJoinInfoClickListener(EventDetailActivity eventDetailActivity, Meeting meeting) {
        this.activity = eventDetailActivity;
        this.meeting = meeting;
    }
}
