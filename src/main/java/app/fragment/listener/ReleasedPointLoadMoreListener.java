package app.fragment.listener;

import com.mellevo.acecamp.fragment.ReleasedPointFragment;

/**
 * Calls requestPage(true), while ReleasedPointRefreshListener passes false.
 */
public final class ReleasedPointLoadMoreListener implements a.q.a.b.d.e.f_2 {
    public final ReleasedPointFragment fragment;

    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        this.fragment.requestPage(true);
    }

    public ReleasedPointLoadMoreListener(ReleasedPointFragment fragment) {
        this.fragment = fragment;
    }
}
