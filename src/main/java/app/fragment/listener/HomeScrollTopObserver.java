package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomeFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

import app.util.CommonHelper;

/**
 * Passes a scroll-to-top request to the selected home tab by posting scroll_home_top_child through
 * stl_title.
 */
public final class HomeScrollTopObserver implements Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        HomeFragment fragment = this.fragment;
        Observable<Object> observable = LiveEventBus.get("scroll_home_top_child");
        CommonHelper.postCurrentTab(fragment.stl_title, observable);
    }

    public HomeScrollTopObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
