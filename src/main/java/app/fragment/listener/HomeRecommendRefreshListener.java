package app.fragment.listener;

import com.mellevo.acecamp.fragment.HomeRecommendFragment;

public final class HomeRecommendRefreshListener implements a.q.a.b.d.e.e_2 {
    public final HomeRecommendFragment fragment;

    public HomeRecommendRefreshListener(HomeRecommendFragment fragment) { this.fragment = fragment; }

    @Override
    public final void a(a.q.a.b.d.b.f_2 it) {
        // Passes false, whereas the reload and sync observers call loadRecommends with true.
        fragment.loadRecommends(false);
    }
}
