package app.fragment.listener;

import com.mellevo.acecamp.fragment.HomeOrgFragment;

/**
 * Calls loadData(false), while HomeOrgLoadMoreListener passes true for the same fragment.
 */
public final class HomeOrgRefreshListener implements a.q.a.b.d.e.e_2 {
    public final HomeOrgFragment fragment;

    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        fragment.loadData(false);
    }

    public HomeOrgRefreshListener(HomeOrgFragment fragment) {
        this.fragment = fragment;
    }
}
