/*
 * Makes the same two calls, in the same order, as HomeRecommendReloadObserver:
 * loadRecommends(true), then checkAddPointPermission. The emitted value is not read.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomeRecommendFragment;

public final class HomeRecommendSyncObserver implements Observer<Object> {
    public final HomeRecommendFragment fragment;

    public HomeRecommendSyncObserver(HomeRecommendFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(Object it) {
        fragment.loadRecommends(true);
        fragment.checkAddPointPermission();
    }
}
