package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomePointFragment;

import java.util.Objects;

public final class HomePointScrollObserver implements Observer {
    public final HomePointFragment fragment;

    @Override
    public void onChanged(Object obj) {
        HomePointFragment homePointFragment = this.fragment;
        Integer num = (Integer) obj;
        Objects.requireNonNull(homePointFragment);
        if (num.intValue() == homePointFragment.columnCount) {
            homePointFragment.scroll.scrollTo(0, 0);
            homePointFragment.refreshLayout.autoRefresh(200);
        }
    }

    public HomePointScrollObserver(HomePointFragment homePointFragment) {
        this.fragment = homePointFragment;
    }
}
