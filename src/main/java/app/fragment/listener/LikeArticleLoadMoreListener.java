/*
 * Forwards load-more to LikeArticleFragment.requestArticles(false). The refresh listener passes
 * true to the same method. The RefreshLayout argument is ignored.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.LikeArticleFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class LikeArticleLoadMoreListener implements OnLoadMoreListener {
    public final LikeArticleFragment fragment;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        this.fragment.requestArticles(false);
    }

    public LikeArticleLoadMoreListener(LikeArticleFragment fragment) {
        this.fragment = fragment;
    }
}
