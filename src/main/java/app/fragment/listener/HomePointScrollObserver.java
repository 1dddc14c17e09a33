/*
 * On each emitted tab index, the home point fragment whose tabType matches scrolls back to the top
 * and starts a refresh. Fragments on other tabs ignore the event.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomePointFragment;

import java.util.Objects;

public final class HomePointScrollObserver implements Observer {
    public final HomePointFragment fragment;

    @Override
    public void onChanged(Object obj) {
        Integer num = (Integer) obj;
        Objects.requireNonNull(fragment);
        // A null emission throws on unboxing; for example, emitting 3 only moves the fragment with
        // tabType 3.
        if (num.intValue() == fragment.tabType) {
            // Scrolling happens before the refresh starts, so the list is already at the top when
            // the refresh begins.
            fragment.scroll.scrollTo(0, 0);
            // SmartRefreshLayout's autoRefresh with 200 starts the refresh after a 200 millisecond
            // delay.
            fragment.refreshLayout.autoRefresh(200);
        }
    }

    public HomePointScrollObserver(HomePointFragment homePointFragment) {
        this.fragment = homePointFragment;
    }
}
