/*
 * Scrolls the live list to the top and starts a refresh when the emitted tab value is 6 and this
 * fragment's tabType is also 6.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomeLiveFragment;

public final class HomeLiveTabScrollObserver implements Observer<Integer> {
    public final HomeLiveFragment fragment;

    public HomeLiveTabScrollObserver(HomeLiveFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(Integer it) {
        // Example: value 6 reaching a tabType 2 fragment is ignored there, and
        // HomeLiveScrollObserver handles 2 instead.
        if (fragment.tabType == 6 && it.intValue() == 6) {
            fragment.recyclerView.scrollToPosition(0);
            fragment.refreshLayout.autoRefresh(200);
        }
    }
}
