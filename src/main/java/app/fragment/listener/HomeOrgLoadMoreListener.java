package app.fragment.listener;

import com.mellevo.acecamp.fragment.HomeOrgFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Calls loadData(true), while HomeOrgRefreshListener passes false.
 */
public final class HomeOrgLoadMoreListener implements OnRefreshListener {
    public final HomeOrgFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadData(true);
    }

    public HomeOrgLoadMoreListener(HomeOrgFragment fragment) {
        this.fragment = fragment;
    }
}
