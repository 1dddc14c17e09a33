package app.fragment.listener;

import com.mellevo.acecamp.fragment.HomeRecommendFragment;

public final class HomeRecommendRefreshListener2 implements a.q.a.b.d.e.f_2 {
    public final HomeRecommendFragment fragment;

    @Override
    public void a(a.q.a.b.d.b.f_2 refreshLayout) {
        HomeRecommendFragment homeRecommendFragment = this.fragment;
        homeRecommendFragment.presenter.loadBanners();
        homeRecommendFragment.loadRecommends(true);
    }

    public HomeRecommendRefreshListener2(HomeRecommendFragment homeRecommendFragment) {
        this.fragment = homeRecommendFragment;
    }
}
