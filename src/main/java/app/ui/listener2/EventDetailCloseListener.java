/*
 * A click listener that closes the EventDetailActivity it holds by calling finish, whatever view
 * was clicked.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.EventDetailActivity;

public final class EventDetailCloseListener implements View.OnClickListener {
    public final EventDetailActivity activity;

    public EventDetailCloseListener(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
