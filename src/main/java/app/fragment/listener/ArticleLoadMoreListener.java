package app.fragment.listener;

import com.mellevo.acecamp.fragment.ArticleFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class ArticleLoadMoreListener implements OnRefreshListener {
    public final ArticleFragment fragment;

    public ArticleLoadMoreListener(ArticleFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onRefresh(RefreshLayout it) {
        // Passes true, while ArticleRefreshFinishListener passes false to the same method.
        fragment.loadData(true);
    }
}
