/*
 * Forwards the liked-articles pull-to-refresh event to loadPage with true, where LoadMoreListener
 * passes false.
 */
package app.core.main.listener;

import com.mellevo.acecamp.ui.MineLikeArticlesActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class RefreshListener implements OnRefreshListener {
    public final MineLikeArticlesActivity activity;

    public RefreshListener(MineLikeArticlesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        // The refresh layout argument is not used.
        activity.loadPage(true);
    }
}
