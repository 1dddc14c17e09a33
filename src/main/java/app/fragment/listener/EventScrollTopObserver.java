/*
 * Returns an EventFragment of listType 4 to the top of its list and starts a refresh when tab 4 is
 * posted again.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.EventFragment;

public final class EventScrollTopObserver implements Observer {
    public final EventFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Integer tab = (Integer) obj;
        if (fragment.listType == 4 && tab.intValue() == 4) {
            fragment.recyclerView.scrollToPosition(0);
            // Scrolling first means the refresh header is visible; SmartRefreshLayout's
            // autoRefresh waits the given 200 ms before it starts.
            fragment.refreshLayout.autoRefresh(200);
        }
    }

    public EventScrollTopObserver(EventFragment fragment) {
        this.fragment = fragment;
    }
}
