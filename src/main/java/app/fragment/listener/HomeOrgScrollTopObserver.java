/*
 * Scrolls the home-org fragment's content to the top and starts a refresh when an emitted tab
 * number matches its tabType. Values for other tabs are ignored.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomeOrgFragment;

public final class HomeOrgScrollTopObserver implements Observer {
    public final HomeOrgFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // The value must be a non-null Integer; null or another type throws here.
        if (((Integer) value).intValue() == fragment.tabType) {
            fragment.scroll.scrollTo(0, 0);
            // The view is scrolled first, so the automatic refresh, delayed 200 ms, starts with
            // the view already at the top.
            fragment.refreshLayout.autoRefresh(200);
        }
    }

    public HomeOrgScrollTopObserver(HomeOrgFragment fragment) {
        this.fragment = fragment;
    }
}
