/*
 * Re-reads the user's state on HomePointFragment whenever the observed value changes. The payload
 * is ignored, so any emission, null included, triggers refreshUserState.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomePointFragment;

public final class HomePointUserInfoUpdatedObserver implements Observer {
    public final HomePointFragment fragment;

    @Override
    public void onChanged(Object obj) {
        this.fragment.refreshUserState();
    }

    public HomePointUserInfoUpdatedObserver(HomePointFragment homePointFragment) {
        this.fragment = homePointFragment;
    }
}
