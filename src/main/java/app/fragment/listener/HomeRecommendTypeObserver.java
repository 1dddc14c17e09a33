package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomeRecommendFragment;

public final class HomeRecommendTypeObserver implements Observer {
    public final HomeRecommendFragment fragment;

    @Override
    public void onChanged(Object obj) {
        HomeRecommendFragment homeRecommendFragment = this.fragment;
        Integer num = (Integer) obj;
        if (homeRecommendFragment.pageIndex == num.intValue()) {
            homeRecommendFragment.showLoading();
        }
        homeRecommendFragment.loadRecommends(true);
    }

    public HomeRecommendTypeObserver(HomeRecommendFragment homeRecommendFragment) {
        this.fragment = homeRecommendFragment;
    }
}
