package app.fragment.listener;

import com.mellevo.acecamp.fragment.ArticleFragment;

public final class ArticleLoadMoreListener implements a.q.a.b.d.e.f_2 {
    public final ArticleFragment fragment;

    public ArticleLoadMoreListener(ArticleFragment fragment) { this.fragment = fragment; }

    @Override
    public final void a(a.q.a.b.d.b.f_2 it) {
        // Passes true, while ArticleRefreshFinishListener passes false to the same method.
        fragment.loadData(true);
    }
}
