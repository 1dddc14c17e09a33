/*
 * Turns the refresh layout's load-more gesture into a requestPoints(false) call on the home point
 * fragment, holding that fragment as a final reference set in the constructor.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.HomePointFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class HomePointLoadMoreListener implements OnLoadMoreListener {
    public final HomePointFragment fragment;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The false flag marks this as the load-more request, unlike the true used for refreshes
        // elsewhere.
        this.fragment.requestPoints(false);
    }

    public HomePointLoadMoreListener(HomePointFragment homePointFragment) {
        this.fragment = homePointFragment;
    }
}
