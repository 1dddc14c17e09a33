/*
 * Click handler that holds one meeting and its event detail screen. A click asks the activity to
 * open the live room for that meeting, which was fixed when the listener was built.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.acecamp.ui.EventDetailActivity;

public final class EventDetailJoinListener implements View.OnClickListener {
    public final Meeting meeting;
    public final EventDetailActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.openLiveRoom(this.meeting);
    }

    public EventDetailJoinListener(EventDetailActivity eventDetailActivity, Meeting meeting) {
        this.activity = eventDetailActivity;
        this.meeting = meeting;
    }
}
