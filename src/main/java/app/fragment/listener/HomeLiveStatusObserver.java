package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomeLiveFragment;

public final class HomeLiveStatusObserver implements Observer {
    public final HomeLiveFragment fragment;

    @Override
    public void onChanged(Object obj) {
        HomeLiveFragment homeLiveFragment = this.fragment;
        Integer num = (Integer) obj;
        if (homeLiveFragment.tabType != 6) {
            return;
        }
        if (homeLiveFragment.tabType == num.intValue()) {
            homeLiveFragment.showLoading();
        }
        homeLiveFragment.requestData(true);
    }

    public HomeLiveStatusObserver(HomeLiveFragment homeLiveFragment) {
        this.fragment = homeLiveFragment;
    }
}
