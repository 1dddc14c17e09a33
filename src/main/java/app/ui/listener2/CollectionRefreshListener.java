package app.ui.listener2;

import com.mellevo.acecamp.ui.MyCollectionActivity;

/**
 * Pull-to-refresh handler for the collection list.
 */
public final class CollectionRefreshListener implements a.q.a.b.d.e.f_2 {
    public final MyCollectionActivity activity;
    public CollectionRefreshListener(MyCollectionActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        activity.presenter.loadCollections(false, null, null);
    }
}
