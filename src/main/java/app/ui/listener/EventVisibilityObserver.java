/*
 * Observer that makes a row's register view visible when an emitted id matches the id of the event
 * bound to that row.
 */
package app.ui.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.adapter.EventAdapter;
import com.mellevo.acecamp.bean.Event;

public final class EventVisibilityObserver implements Observer {
    public final Event event;
    public final EventAdapter.EventViewHolder viewHolder;

    public EventVisibilityObserver(Event event, EventAdapter.EventViewHolder viewHolder) {
        this.event = event;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onChanged(Object object) {
        // The cast assumes the observed value is a String, so any other type throws
        // ClassCastException. A null value just fails the equals check below.
        String id = (String) object;
        // Only shows the badge for a matching id; it never hides it.
        if (event.getId().equals(id)) {
            viewHolder.registerView.setVisibility(View.VISIBLE);
        }
    }
}
