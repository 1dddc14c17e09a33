/*
 * Forwards pull-to-refresh to LikeArticleFragment.requestArticles(true). The load-more listener
 * passes false to the same method. The RefreshLayout argument is ignored.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.LikeArticleFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class LikeArticleRefreshListener implements OnRefreshListener {
    public final LikeArticleFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.requestArticles(true);
    }

    public LikeArticleRefreshListener(LikeArticleFragment fragment) {
        this.fragment = fragment;
    }
}
