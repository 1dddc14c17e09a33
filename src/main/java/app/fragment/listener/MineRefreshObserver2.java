package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.MineFragment;

public final class MineRefreshObserver2 implements Observer {
    public final MineFragment fragment;

    @Override
    public void onChanged(Object obj) {
        this.fragment.updateUserInfo();
    }

    public MineRefreshObserver2(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }
}
