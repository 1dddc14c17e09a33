/*
 * On any emission, reloads recommendations with true and then re-runs the add-point permission
 * check; the emitted object is not read.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomeRecommendFragment;

public final class HomeRecommendReloadObserver implements Observer<Object> {
    public final HomeRecommendFragment fragment;

    public HomeRecommendReloadObserver(HomeRecommendFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(Object it) {
        fragment.loadRecommends(true);
        fragment.checkAddPointPermission();
    }
}
