/*
 * Reloads an EventFragment whose listType is 4 whenever an Integer tab value is posted, by calling
 * loadData(true).
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.EventFragment;

public final class EventFragmentTab4Observer implements Observer {
    public final EventFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Integer tab = (Integer) obj;
        // Fragments of any other listType ignore the event. The loading view appears only when the
        // posted tab is also 4; for example, tab 1 reloads silently.
        if (fragment.listType == 4) {
            if (fragment.listType == tab.intValue()) {
                fragment.showLoading();
            }
            fragment.loadData(true);
        }
    }

    public EventFragmentTab4Observer(EventFragment fragment) {
        this.fragment = fragment;
    }
}
