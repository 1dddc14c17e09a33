/*
 * Opens the event detail screen for an emitted link string. The link's last path segment, as
 * extracted by AppHelper, is passed as the eventId extra.
 */
package app.ui.listener2;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.util2.AppHelper;

import com.mellevo.acecamp.ui.EventDetailActivity;
import com.mellevo.acecamp.ui.MainActivity;

public final class MainEventOpenObserver implements Observer {
    public final MainActivity activity;

    public MainEventOpenObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        activity.startActivity(new Intent(activity, EventDetailActivity.class).putExtra("eventId", AppHelper.getLastPathSegment((String) it)));
    }
}
