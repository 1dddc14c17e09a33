package app.fragment.listener;

import com.mellevo.acecamp.fragment.HomeVipFragment;

/**
 * Calls requestHomeList(false), while the load-more listener and the observers pass true.
 */
public final class HomeVipRefreshListener implements a.q.a.b.d.e.e_2 {
    public final HomeVipFragment fragment;

    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        this.fragment.requestHomeList(false);
    }

    public HomeVipRefreshListener(HomeVipFragment fragment) {
        this.fragment = fragment;
    }
}
