/*
 * Pull-to-refresh hook for HomeRecommendFragment that reloads the tags through the presenter and
 * then reloads the recommendation list from the start with loadRecommends(true).
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.HomeRecommendFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class HomeRecommendPullRefreshListener implements OnRefreshListener {
    public final HomeRecommendFragment fragment;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The presenter must already be set on the fragment, because loadTags runs before the list
        // reload.
        fragment.presenter.loadTags();
        fragment.loadRecommends(true);
    }

    public HomeRecommendPullRefreshListener(HomeRecommendFragment homeRecommendFragment) {
        this.fragment = homeRecommendFragment;
    }
}
