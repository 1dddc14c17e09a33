package app.fragment.listener;

import com.mellevo.acecamp.fragment.FollowOrganizerFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class FollowOrganizerLoadMoreListener implements OnRefreshListener {
    public final FollowOrganizerFragment fragment;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.requestPage(true);
    }

    public FollowOrganizerLoadMoreListener(FollowOrganizerFragment followOrganizerFragment) {
        this.fragment = followOrganizerFragment;
    }
}
