/*
 * Observer that reloads EventDetailActivity's data on any emission and ignores the value: first
 * the prepay list, then the event detail for the stored eventId with the flag true.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.EventDetailActivity;

public final class EventRefreshObserver implements Observer {
    public final EventDetailActivity activity;

    @Override
    public final void onChanged(Object obj) {
        EventDetailActivity activity = this.activity;
        activity.presenter.loadPrepayList();
        activity.presenter.loadEventDetail(activity.eventId, true);
    }

    public EventRefreshObserver(EventDetailActivity activity) {
        this.activity = activity;
    }
}
