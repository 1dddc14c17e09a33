/*
 * Passes a scroll-to-top request on HomeFragment to its child pages through
 * CommonHelper.postCurrentTab on the "scroll_home_top_child" channel. The payload is ignored.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomeFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.CommonHelper;

public final class HomeScrollTopObserver implements Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        CommonHelper.postCurrentTab(fragment.stl_title, LiveEventBus.get("scroll_home_top_child"));
    }

    public HomeScrollTopObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
