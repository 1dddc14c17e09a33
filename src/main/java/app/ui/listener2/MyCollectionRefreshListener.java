package app.ui.listener2;

import com.mellevo.acecamp.ui.MyCollectionDetailActivity;

/**
 * Reloads the collection with loadData(false) and ignores the refresh layout passed in.
 */
public final class MyCollectionRefreshListener implements a.q.a.b.d.e.e_2 {
    public final MyCollectionDetailActivity activity;

    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        activity.loadData(false);
    }

    public MyCollectionRefreshListener(MyCollectionDetailActivity activity) {
        this.activity = activity;
    }
}
