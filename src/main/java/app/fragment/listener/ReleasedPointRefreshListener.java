package app.fragment.listener;

import com.mellevo.acecamp.fragment.ReleasedPointFragment;

/**
 * Calls requestPage(false), while ReleasedPointLoadMoreListener passes true.
 */
public final class ReleasedPointRefreshListener implements a.q.a.b.d.e.e_2 {
    public final ReleasedPointFragment fragment;

    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        this.fragment.requestPage(false);
    }

    public ReleasedPointRefreshListener(ReleasedPointFragment fragment) {
        this.fragment = fragment;
    }
}
