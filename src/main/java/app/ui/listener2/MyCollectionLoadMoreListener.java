/*
 * Hooks the collection detail list's load-more gesture to the activity: each gesture calls
 * loadDetails(false) on the stored activity, and the RefreshLayout argument is never read.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.MyCollectionDetailActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Reloads the collection with loadData(false) and ignores the refresh layout passed in.
 */
public final class MyCollectionLoadMoreListener implements OnLoadMoreListener {
    public final MyCollectionDetailActivity activity;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        activity.loadDetails(false);
    }

    public MyCollectionLoadMoreListener(MyCollectionDetailActivity activity) {
        this.activity = activity;
    }
}
