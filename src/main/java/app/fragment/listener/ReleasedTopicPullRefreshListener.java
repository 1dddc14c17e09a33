/*
 * Pull-to-refresh on the released topics list.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.ReleasedTopicFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class ReleasedTopicPullRefreshListener implements OnRefreshListener {
    public final ReleasedTopicFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // true asks for a fresh first page rather than the next one, so pulling down reloads the
        // list.
        this.fragment.requestPage(true);
    }

    public ReleasedTopicPullRefreshListener(ReleasedTopicFragment fragment) {
        this.fragment = fragment;
    }
}
