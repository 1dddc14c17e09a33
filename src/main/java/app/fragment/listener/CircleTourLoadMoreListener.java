package app.fragment.listener;

import com.mellevo.acecamp.fragment.CircleTourFragment;

/**
 * Calls loadData(true), as CircleTourRefreshObserver does, while CircleTourRefreshListener passes
 * false.
 */
public final class CircleTourLoadMoreListener implements a.q.a.b.d.e.f_2 {
    public final CircleTourFragment fragment;

    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        fragment.loadData(true);
    }

    public CircleTourLoadMoreListener(CircleTourFragment fragment) {
        this.fragment = fragment;
    }
}
