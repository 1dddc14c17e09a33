/*
 * Pull-to-refresh hook for HomePointFragment: each refresh gesture calls requestPoints(true) on
 * the fragment given at construction, and the layout passed in is not used.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.HomePointFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class HomePointRefreshListener implements OnRefreshListener {
    public final HomePointFragment fragment;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.requestPoints(true);
    }

    public HomePointRefreshListener(HomePointFragment homePointFragment) {
        this.fragment = homePointFragment;
    }
}
