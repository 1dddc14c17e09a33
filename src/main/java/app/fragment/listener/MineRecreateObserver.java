/*
 * Refreshes MineFragment's user info whenever the observed value changes. The value is ignored, so
 * every emission triggers updateUserInfo.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.MineFragment;

public final class MineRecreateObserver implements Observer {
    public final MineFragment fragment;

    @Override
    public void onChanged(Object obj) {
        this.fragment.updateUserInfo();
    }

    public MineRecreateObserver(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }
}
