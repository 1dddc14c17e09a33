/*
 * Observer that ignores the emitted value and reloads the prepay list, then the event detail for
 * the activity's eventId, passing true to the presenter.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.EventDetailActivity;

public final class EventDetailRefreshObserver implements Observer {
    public final EventDetailActivity activity;

    public EventDetailRefreshObserver(EventDetailActivity eventDetailActivity) {
        this.activity = eventDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        EventDetailActivity eventDetailActivity = this.activity;
        eventDetailActivity.presenter.loadPrepayList();
        eventDetailActivity.presenter.loadEventDetail(eventDetailActivity.eventId, true);
    }
}
