package app.fragment.listener;

import com.mellevo.acecamp.fragment.LikeArticleFragment;

/**
 * Load-more callback. It calls loadData(false), the counterpart of LikeArticleRefreshListener's
 * loadData(true).
 */
public final class LikeArticleLoadMoreListener implements a.q.a.b.d.e.e_2 {
    public final LikeArticleFragment fragment;

    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        this.fragment.loadData(false);
    }

    public LikeArticleLoadMoreListener(LikeArticleFragment fragment) {
        this.fragment = fragment;
    }
}
