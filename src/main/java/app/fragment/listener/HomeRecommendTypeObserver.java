/*
 * Reloads the recommend fragment on every emission, showing its loading view first only when the
 * emitted Integer equals its pageIndex.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomeRecommendFragment;

public final class HomeRecommendTypeObserver implements Observer {
    public final HomeRecommendFragment fragment;

    @Override
    public void onChanged(Object obj) {
        // With pageIndex 1, emitting 1 shows loading and reloads, while emitting 2 reloads without
        // the loading view; a null value throws on unboxing.
        if (fragment.pageIndex == ((Integer) obj).intValue()) {
            fragment.showLoading();
        }
        fragment.loadRecommends(true);
    }

    public HomeRecommendTypeObserver(HomeRecommendFragment homeRecommendFragment) {
        this.fragment = homeRecommendFragment;
    }
}
