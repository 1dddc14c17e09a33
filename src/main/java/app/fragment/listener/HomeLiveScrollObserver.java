/*
 * Scrolls the live list to the top and starts a refresh when the emitted tab value is 2 and this
 * fragment's tabType is also 2.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomeLiveFragment;

public final class HomeLiveScrollObserver implements Observer<Integer> {
    public final HomeLiveFragment fragment;

    public HomeLiveScrollObserver(HomeLiveFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(Integer it) {
        if (fragment.tabType == 2 && it.intValue() == 2) {
            fragment.recyclerView.scrollToPosition(0);
            // The refresh is scheduled 200 ms after the jump to position 0 is requested.
            fragment.refreshLayout.autoRefresh(200);
        }
    }
}
