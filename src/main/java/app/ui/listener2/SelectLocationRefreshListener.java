/*
 * Pull-to-refresh listener for the location picker: each refresh gesture calls loadData with true,
 * and the layout argument is not used.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.SelectLocationActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class SelectLocationRefreshListener implements OnRefreshListener {
    public final SelectLocationActivity activity;

    public SelectLocationRefreshListener(SelectLocationActivity selectLocationActivity) {
        this.activity = selectLocationActivity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.activity.loadData(true);
    }
}
