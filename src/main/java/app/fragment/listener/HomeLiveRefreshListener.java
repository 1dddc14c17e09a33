/*
 * Forwards the pull-down refresh gesture on the live fragment to requestData(true); the
 * RefreshLayout parameter is not read.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.HomeLiveFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class HomeLiveRefreshListener implements OnRefreshListener {
    public final HomeLiveFragment fragment;

    public HomeLiveRefreshListener(HomeLiveFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onRefresh(RefreshLayout it) {
        fragment.requestData(true);
    }
}
