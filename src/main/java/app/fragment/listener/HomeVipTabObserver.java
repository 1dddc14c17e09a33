/*
 * On each emitted tab number, reloads the home-VIP list with requestHomeList(true). It shows the
 * loading view first only when the number matches this fragment's tabType.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomeVipFragment;

public final class HomeVipTabObserver implements Observer {
    public final HomeVipFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Integer integer = (Integer) value;
        if (fragment.tabType == integer.intValue()) {
            fragment.showLoading();
        }
        // Runs for every tab value, so a fragment whose tab did not match still reloads, just
        // without the loading view.
        fragment.requestHomeList(true);
    }

    public HomeVipTabObserver(HomeVipFragment fragment) {
        this.fragment = fragment;
    }
}
