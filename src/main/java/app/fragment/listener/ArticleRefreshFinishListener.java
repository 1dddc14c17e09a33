package app.fragment.listener;

import com.mellevo.acecamp.fragment.ArticleFragment;

public final class ArticleRefreshFinishListener implements a.q.a.b.d.e.e_2 {
    public final ArticleFragment fragment;

    public ArticleRefreshFinishListener(ArticleFragment fragment) { this.fragment = fragment; }

    @Override
    public final void a(a.q.a.b.d.b.f_2 it) {
        // Passes false, as the counterpart of ArticleLoadMoreListener's true.
        fragment.loadData(false);
    }
}
