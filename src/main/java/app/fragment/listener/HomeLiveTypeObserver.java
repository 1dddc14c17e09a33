package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomeLiveFragment;

public final class HomeLiveTypeObserver implements Observer {
    public final HomeLiveFragment fragment;

    @Override
    public void onChanged(Object obj) {
        HomeLiveFragment homeLiveFragment = this.fragment;
        Integer num = (Integer) obj;
        if (homeLiveFragment.tabType != 2) {
            return;
        }
        if (homeLiveFragment.tabType == num.intValue()) {
            homeLiveFragment.showLoading();
        }
        homeLiveFragment.requestData(true);
    }

    public HomeLiveTypeObserver(HomeLiveFragment homeLiveFragment) {
        this.fragment = homeLiveFragment;
    }
}
