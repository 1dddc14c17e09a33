/*
 * Click handler on the event detail screen that always opens the login screen, with no login check
 * and no extras on the intent.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.ui.EventDetailActivity;
import com.mellevo.acecamp.ui.LoginActivity;

public final class EventDetailLoginListener implements View.OnClickListener {
    public final EventDetailActivity activity;

    public EventDetailLoginListener(EventDetailActivity eventDetailActivity) {
        this.activity = eventDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
