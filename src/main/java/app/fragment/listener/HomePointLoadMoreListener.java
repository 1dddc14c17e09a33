package app.fragment.listener;

import com.mellevo.acecamp.fragment.HomePointFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class HomePointLoadMoreListener implements OnRefreshListener {
    public final HomePointFragment fragment;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.requestPoints(true);
    }

    public HomePointLoadMoreListener(HomePointFragment homePointFragment) {
        this.fragment = homePointFragment;
    }
}
