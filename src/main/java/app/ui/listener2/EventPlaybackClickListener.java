/*
 * On click, opens the playback page for a meeting's live session in the in-app web screen.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.acecamp.ui.EventDetailActivity;
import com.mellevo.acecamp.ui.WebActivity;

/**
 * 事件回放点击效果
 */
public final class EventPlaybackClickListener implements View.OnClickListener
{

    public final EventDetailActivity activity;
    public final Meeting meeting;

    public EventPlaybackClickListener(EventDetailActivity activity, Meeting meeting)
    {
        this.activity = activity;
        this.meeting = meeting;
    }

    @Override
    public final void onClick(View view)
    {
        final EventDetailActivity activity = this.activity;
        final Meeting meeting = this.meeting;
        // The address is a fixed playback base followed by the id of the meeting's live object;
        // for example, live id 7 gives an address ending in /playback/7. getLive must return a
        // non-null object here.
        activity.startActivity(new Intent(activity, WebActivity.class)
                .putExtra("title", "Northwind")
                .putExtra("url", "https://h5.service.example/playback/" + meeting.getLive().getId())
        );
    }
}
