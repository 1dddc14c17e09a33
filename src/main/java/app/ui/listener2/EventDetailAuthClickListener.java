/*
 * Click handler on the event detail screen that starts the authentication screen as a new
 * activity, with no extras.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.ui.AuthActivity;
import com.mellevo.acecamp.ui.EventDetailActivity;

import java.util.Objects;

public final class EventDetailAuthClickListener implements View.OnClickListener {
    public final EventDetailActivity activity;

    public EventDetailAuthClickListener(EventDetailActivity eventDetailActivity) {
        this.activity = eventDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // Fails with NullPointerException before the Intent is built if the activity is null.
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, AuthActivity.class));
    }
}
