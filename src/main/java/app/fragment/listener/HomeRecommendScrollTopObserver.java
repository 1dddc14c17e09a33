/*
 * When the emitted Integer equals the home-recommend fragment's tabType, resets its scroll to the
 * top-left and triggers an automatic refresh after 200 ms. Values for other tabs do nothing.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomeRecommendFragment;

public final class HomeRecommendScrollTopObserver implements Observer {
    public final HomeRecommendFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // A null or non-Integer value throws here.
        if (((Integer) value).intValue() == fragment.tabType) {
            fragment.scroll.scrollTo(0, 0);
            fragment.refreshLayout.autoRefresh(200);
        }
    }

    public HomeRecommendScrollTopObserver(HomeRecommendFragment fragment) {
        this.fragment = fragment;
    }
}
