/*
 * Opens the event detail screen for the bound event on click. The id goes under "eventId", the
 * same key AboutEventClickListener uses, so both lists feed one screen the same way.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.EventAdapter;
import com.mellevo.acecamp.bean.Event;
import com.mellevo.acecamp.ui.EventDetailActivity;

public final class EventDetailClickListener implements View.OnClickListener {
    public final EventAdapter adapter;
    public final Event event;

    public EventDetailClickListener(EventAdapter adapter, Event event) {
        this.adapter = adapter;
        this.event = event;
    }

    @Override
    public final void onClick(View view) {
        adapter.context.startActivity(new Intent(adapter.context, EventDetailActivity.class).putExtra("eventId", event.getId()));
    }
}
