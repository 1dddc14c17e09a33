/*
 * An observer that, on any emitted value, first reloads the prepay list and then reloads the event
 * detail for the activity's current eventId, passing true.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.EventDetailActivity;

public final class EventDetailRefreshObserver2 implements Observer {
    public final EventDetailActivity activity;

    public EventDetailRefreshObserver2(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        activity.presenter.loadPrepayList();
        activity.presenter.loadEventDetail(activity.eventId, true);
    }
}
