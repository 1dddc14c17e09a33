/*
 * Click handler that opens the in-app web screen on the playback page of the bound meeting's live,
 * with a fixed title.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.acecamp.ui.EventDetailActivity;
import com.mellevo.acecamp.ui.WebActivity;

public final class EventCanRegisterPlaybackClickListener implements View.OnClickListener {
    public final EventDetailActivity activity;
    public final Meeting meeting;

    public EventCanRegisterPlaybackClickListener(EventDetailActivity activity, Meeting m) {
        this.activity = activity;
        meeting = m;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("title", "DemoHub");
        // The page address ends with the live's id. getLive must not return null when this is
        // clicked, or the click throws.
        intent.putExtra("url", "https://h5.demohub.example/playback/" + meeting.getLive().getId());
        activity.startActivity(intent);
    }
}
