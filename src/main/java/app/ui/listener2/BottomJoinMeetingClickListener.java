/*
 * Click handler that opens the live room for one meeting on the event detail screen.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.acecamp.ui.EventDetailActivity;

public final class BottomJoinMeetingClickListener implements View.OnClickListener {
    public final EventDetailActivity activity;
    /**
     * Fixed at construction, so each click opens this meeting and no other.
     */
    public final Meeting meeting;

    public BottomJoinMeetingClickListener(EventDetailActivity activity, Meeting meeting) {
        this.activity = activity;
        this.meeting = meeting;
    }

    @Override
    public final void onClick(View v) {
        activity.openLiveRoom(meeting);
    }
}
