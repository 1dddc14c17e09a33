package app.fragment.listener;

import com.mellevo.acecamp.fragment.HomePointFragment;

public final class HomePointLoadMoreListener implements a.q.a.b.d.e.f_2 {
    public final HomePointFragment fragment;

    @Override
    public void a(a.q.a.b.d.b.f_2 refreshLayout) {
        this.fragment.requestPoints(true);
    }

    public HomePointLoadMoreListener(HomePointFragment homePointFragment) {
        this.fragment = homePointFragment;
    }
}
