/*
 * Joins the meeting fixed at construction straight from a click, with no join-style dialog in
 * between.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.acecamp.ui.EventDetailActivity;

/**
 * Click handler bound to one Meeting. It opens that meeting's live room.
 */
public final class GuestJoinMeetingClickListener implements View.OnClickListener {
    public final EventDetailActivity activity;
    public final Meeting meeting;

    @Override
    public final void onClick(View view) {
        // This is the same call EventJoinInfoOpenRoomCallback makes after its dialog; the clicked
        // view is ignored.
        this.activity.openLiveRoom(this.meeting);
    }

    public GuestJoinMeetingClickListener(EventDetailActivity activity, Meeting meeting) {
        this.activity = activity;
        this.meeting = meeting;
    }
}
