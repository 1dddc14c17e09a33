/*
 * Pull-to-refresh listener for MyCollectionActivity that reloads the collection list through the
 * activity's presenter, passing false and two nulls; the refresh layout argument is not used.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.MyCollectionActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class CollectionRefreshListener implements OnRefreshListener {
    public final MyCollectionActivity activity;
    public CollectionRefreshListener(MyCollectionActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        activity.presenter.fetchList(false, null, null);
    }
}
