package app.fragment.listener;

import com.mellevo.acecamp.fragment.LikeArticleFragment;

/**
 * Refresh callback. It calls loadData(true), while the load-more listener passes false.
 */
public final class LikeArticleRefreshListener implements a.q.a.b.d.e.f_2 {
    public final LikeArticleFragment fragment;

    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        this.fragment.loadData(true);
    }

    public LikeArticleRefreshListener(LikeArticleFragment fragment) {
        this.fragment = fragment;
    }
}
