/*
 * Scrolls the home-VIP fragment to the top and starts an automatic refresh after 200 ms, but only
 * when the emitted tab number equals its tabType.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomeVipFragment;

public final class HomeVipScrollTopObserver implements Observer {
    public final HomeVipFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // A null or non-Integer value throws on this cast or on the unboxing below.
        Integer integer = (Integer) value;
        if (integer.intValue() == fragment.tabType) {
            fragment.scroll.scrollTo(0, 0);
            fragment.refreshLayout.autoRefresh(200);
        }
    }

    public HomeVipScrollTopObserver(HomeVipFragment fragment) {
        this.fragment = fragment;
    }
}
