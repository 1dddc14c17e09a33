package app.fragment.listener;

import com.mellevo.acecamp.fragment.LikeCircleFragment;

/**
 * Refresh callback. It calls loadData(true), while LikeCircleLoadMoreListener passes false.
 */
public final class LikeCircleRefreshListener implements a.q.a.b.d.e.f_2 {
    public final LikeCircleFragment fragment;

    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        this.fragment.loadData(true);
    }

    public LikeCircleRefreshListener(LikeCircleFragment fragment) {
        this.fragment = fragment;
    }
}
