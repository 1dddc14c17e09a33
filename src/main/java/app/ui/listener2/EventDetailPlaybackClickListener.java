/*
 * Click handler that opens the in-app web screen on a playback page for the meeting captured at
 * construction, with a fixed app name as the title.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.acecamp.ui.EventDetailActivity;
import com.mellevo.acecamp.ui.WebActivity;

import java.util.Objects;

public final class EventDetailPlaybackClickListener implements View.OnClickListener {
    public final EventDetailActivity activity;
    public final Meeting meeting;

    public EventDetailPlaybackClickListener(EventDetailActivity eventDetailActivity, Meeting meeting) {
        this.activity = eventDetailActivity;
        this.meeting = meeting;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("title", "SampleApp");
        // The page path ends with the id of the meeting's live object, so getLive must return
        // non-null when clicked or this line throws.
        intent.putExtra("url", "https://h5.sampleapp.example/playback/" + meeting.getLive().getId());
        activity.startActivity(intent);
    }
}
