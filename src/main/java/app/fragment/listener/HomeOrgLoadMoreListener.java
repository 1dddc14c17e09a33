package app.fragment.listener;

import com.mellevo.acecamp.fragment.HomeOrgFragment;

/**
 * Calls loadData(true), while HomeOrgRefreshListener passes false.
 */
public final class HomeOrgLoadMoreListener implements a.q.a.b.d.e.f_2 {
    public final HomeOrgFragment fragment;

    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        fragment.loadData(true);
    }

    public HomeOrgLoadMoreListener(HomeOrgFragment fragment) {
        this.fragment = fragment;
    }
}
