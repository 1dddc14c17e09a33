package app.fragment.listener;

import com.mellevo.acecamp.fragment.LikeCircleFragment;

/**
 * Load-more callback. It calls loadData(false), while LikeCircleRefreshListener passes true.
 */
public final class LikeCircleLoadMoreListener implements a.q.a.b.d.e.e_2 {
    public final LikeCircleFragment fragment;

    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        this.fragment.loadData(false);
    }

    public LikeCircleLoadMoreListener(LikeCircleFragment fragment) {
        this.fragment = fragment;
    }
}
