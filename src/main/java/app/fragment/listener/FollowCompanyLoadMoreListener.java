/*
 * Turns the refresh layout's load-more gesture into a loadData(false) call on the company-follow
 * fragment, holding that fragment as a final reference set in the constructor.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.FollowCompanyFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class FollowCompanyLoadMoreListener implements OnLoadMoreListener {
    public final FollowCompanyFragment fragment;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The false flag is the only difference from FollowCompanyRefreshListener, which makes the
        // same call with true.
        this.fragment.loadData(false);
    }

    public FollowCompanyLoadMoreListener(FollowCompanyFragment followCompanyFragment) {
        this.fragment = followCompanyFragment;
    }
}
