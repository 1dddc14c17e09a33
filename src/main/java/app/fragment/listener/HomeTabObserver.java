/*
 * Moves the home fragment's title tab strip to the tab index carried by each emission.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomeFragment;

public final class HomeTabObserver implements Observer {
    public final HomeFragment fragment;

    @Override
    public void onChanged(Object obj) {
        // The emitted Integer is used as the tab position; a null value throws on unboxing.
        fragment.stl_title.setCurrentTab(((Integer) obj).intValue());
    }

    public HomeTabObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
