package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomePointFragment;

/**
 * Any event triggers refreshUserState on this fragment. The payload is ignored.
 */
public final class HomePointRefreshObserver implements Observer {
    public final HomePointFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        this.fragment.refreshUserState();
    }

    public HomePointRefreshObserver(HomePointFragment fragment) {
        this.fragment = fragment;
    }
}
