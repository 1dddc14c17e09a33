package app.fragment.listener;

import com.mellevo.acecamp.fragment.CircleTourFragment;

/**
 * Calls loadData(false), the same call CircleTourRefreshDoneObserver makes, while
 * CircleTourLoadMoreListener passes true.
 */
public final class CircleTourRefreshListener implements a.q.a.b.d.e.e_2 {
    public final CircleTourFragment fragment;

    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        fragment.loadData(false);
    }

    public CircleTourRefreshListener(CircleTourFragment fragment) {
        this.fragment = fragment;
    }
}
