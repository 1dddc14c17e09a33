package app.ui.listener2;

import com.mellevo.acecamp.ui.SelectLocationActivity;

public final class SelectLocationRefreshListener implements a.q.a.b.d.e.f_2 {
    public final SelectLocationActivity activity;

    public SelectLocationRefreshListener(SelectLocationActivity selectLocationActivity) {
        this.activity = selectLocationActivity;
    }

    /**
     * Refresh callback that reloads the activity's data with loadData(true); the layout argument
     * is not used.
     */
    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        this.activity.loadData(true);
    }
}
