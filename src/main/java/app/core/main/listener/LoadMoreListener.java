/*
 * Forwards the refresh layout's load-more event to MineLikeArticlesActivity.loadPage with false,
 * where RefreshListener passes true.
 */
package app.core.main.listener;

import com.mellevo.acecamp.ui.MineLikeArticlesActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class LoadMoreListener implements OnLoadMoreListener {
    public final MineLikeArticlesActivity activity;

    public LoadMoreListener(MineLikeArticlesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        // The refresh layout argument is not used.
        activity.loadPage(false);
    }
}
