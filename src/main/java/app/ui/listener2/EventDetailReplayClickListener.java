/*
 * Opens the replay of a meeting in the in-app web page. It builds the playback address from the id
 * of the meeting's live session, which is captured when the listener is created.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.acecamp.ui.EventDetailActivity;
import com.mellevo.acecamp.ui.WebActivity;

public final class EventDetailReplayClickListener implements View.OnClickListener {
    public final EventDetailActivity activity;
    public final Meeting meeting;

    public EventDetailReplayClickListener(EventDetailActivity activity, Meeting m) {
        this.activity = activity;
        meeting = m;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("title", "DemoHub");
        intent.putExtra("url", "https://h5.demohub.example/playback/" + meeting.getLive().getId());
        activity.startActivity(intent);
    }
}
