/*
 * Connects the refresh layout's pull gesture to MyCollectionDetailActivity by calling loadDetails
 * with true on each refresh. The RefreshLayout argument goes unused, so this listener never
 * finishes the refresh animation itself.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.MyCollectionDetailActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Reloads the collection details, passing true to loadDetails.
 */
public final class CollectionDetailRefreshListener implements OnRefreshListener {
    public final MyCollectionDetailActivity activity;

    public CollectionDetailRefreshListener(MyCollectionDetailActivity myCollectionDetailActivity) {
        this.activity = myCollectionDetailActivity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.activity.loadDetails(true);
    }
}
