/*
 * Keeps HomeFragment's login display in step with user-info events by forwarding each one to the
 * fragment it holds. Nothing from the event itself reaches the fragment.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomeFragment;

/**
 * Calls updateLoginState on any event, whatever the payload.
 */
public final class HomeUserInfoUpdatedObserver implements Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        this.fragment.updateLoginState();
    }

    public HomeUserInfoUpdatedObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
