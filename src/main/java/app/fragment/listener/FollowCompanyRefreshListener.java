/*
 * Turns the refresh layout's pull-to-refresh gesture into a loadData(true) call on the
 * company-follow fragment, holding that fragment as a final reference set in the constructor.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.FollowCompanyFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class FollowCompanyRefreshListener implements OnRefreshListener {
    public final FollowCompanyFragment fragment;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The true flag is the only difference from FollowCompanyLoadMoreListener, which makes the
        // same call with false.
        this.fragment.loadData(true);
    }

    public FollowCompanyRefreshListener(FollowCompanyFragment followCompanyFragment) {
        this.fragment = followCompanyFragment;
    }
}
