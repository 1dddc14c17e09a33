/*
 * Reloads an EventFragment whose listType is 1 whenever an Integer tab value is posted, by calling
 * loadData(true).
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.EventFragment;

public final class EventFragmentTabObserver implements Observer {
    public final EventFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Integer tab = (Integer) obj;
        // Other listTypes ignore the event. Loading is shown only when the posted tab equals 1;
        // for example, tab 4 still reloads, but silently.
        if (fragment.listType == 1) {
            if (fragment.listType == tab.intValue()) {
                fragment.showLoading();
            }
            fragment.loadData(true);
        }
    }

    public EventFragmentTabObserver(EventFragment fragment) {
        this.fragment = fragment;
    }
}
