/*
 * Whenever the observed source emits, updates the live fragment's open-VIP view and then forces a
 * reload, ignoring the emitted value.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomeLiveFragment;

public final class HomeLiveRefreshObserver implements Observer {
    public final HomeLiveFragment fragment;

    @Override
    public void onChanged(Object obj) {
        HomeLiveFragment homeLiveFragment = this.fragment;
        // Visibility is updated before the reload is requested, so both happen on the same
        // emission.
        homeLiveFragment.updateOpenVipVisibility();
        homeLiveFragment.requestData(true);
    }

    public HomeLiveRefreshObserver(HomeLiveFragment homeLiveFragment) {
        this.fragment = homeLiveFragment;
    }
}
