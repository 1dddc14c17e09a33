/*
 * Pull-to-refresh listener tied to one ArticleFragment. Each refresh event asks the fragment to
 * load its data, and the refresh layout argument is not used.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.ArticleFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class ArticleRefreshListener implements OnRefreshListener {
    public final ArticleFragment fragment;

    /**
     * The fragment is fixed at construction, so each listener serves exactly one fragment.
     */
    public ArticleRefreshListener(ArticleFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onRefresh(RefreshLayout it) {
        // Passes true, while ArticleLoadMoreListener passes false to the same method.
        fragment.loadData(true);
    }
}
