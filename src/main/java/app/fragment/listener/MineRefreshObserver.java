package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.MineFragment;

/**
 * Calls updateUserInfo on any event. The payload is unused.
 */
public final class MineRefreshObserver implements Observer {
    public final MineFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        this.fragment.updateUserInfo();
    }

    public MineRefreshObserver(MineFragment fragment) {
        this.fragment = fragment;
    }
}
