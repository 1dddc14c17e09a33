package app.ui.listener2;

import com.mellevo.acecamp.ui.MyCollectionDetailActivity;

/**
 * Reloads the collection details, passing true to loadDetails.
 */
public final class CollectionRefreshListener2 implements a.q.a.b.d.e.f_2 {
    public final MyCollectionDetailActivity activity;

    public CollectionRefreshListener2(MyCollectionDetailActivity myCollectionDetailActivity) {
        this.activity = myCollectionDetailActivity;
    }

    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        this.activity.loadDetails(true);
    }
}
