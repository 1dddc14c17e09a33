/*
 * On any emitted value, updates the home-VIP fragment's VIP button and then reloads its list with
 * requestHomeList(true). The value itself is not read.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomeVipFragment;

public final class HomeVipRefreshObserver implements Observer {
    public final HomeVipFragment fragment;

    @Override
    public final void onChanged(Object value) {
        HomeVipFragment fragment = this.fragment;
        fragment.updateVipButton();
        fragment.requestHomeList(true);
    }

    public HomeVipRefreshObserver(HomeVipFragment fragment) {
        this.fragment = fragment;
    }
}
