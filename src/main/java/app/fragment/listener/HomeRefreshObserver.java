/*
 * Ignores the emitted value and asks the home fragment to run updateLoginState each time the
 * source emits.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomeFragment;

public final class HomeRefreshObserver implements Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object value) {
        fragment.updateLoginState();
    }

    public HomeRefreshObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
