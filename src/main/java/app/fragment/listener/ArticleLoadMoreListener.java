/*
 * Bridges the refresh layout's load-more gesture on the article list to ArticleFragment, so the
 * fragment fetches more data instead of reloading.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.ArticleFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class ArticleLoadMoreListener implements OnLoadMoreListener {
    public final ArticleFragment fragment;

    public ArticleLoadMoreListener(ArticleFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        // Passes false, as the counterpart of ArticleRefreshListener's true.
        fragment.loadData(false);
    }
}
