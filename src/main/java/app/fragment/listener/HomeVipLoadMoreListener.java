package app.fragment.listener;

import com.mellevo.acecamp.fragment.HomeVipFragment;

/**
 * Passes true to requestHomeList, while HomeVipRefreshListener passes false.
 */
public final class HomeVipLoadMoreListener implements a.q.a.b.d.e.f_2 {
    public final HomeVipFragment fragment;

    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        this.fragment.requestHomeList(true);
    }

    public HomeVipLoadMoreListener(HomeVipFragment fragment) {
        this.fragment = fragment;
    }
}
