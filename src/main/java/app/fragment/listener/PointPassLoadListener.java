/*
 * Implements the refresh callback, not load-more: each pull-down gesture on PointPassNotFragment
 * calls loadPage(true), the same call PointPassReloadObserver makes.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.PointPassNotFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class PointPassLoadListener implements OnRefreshListener {
    public final PointPassNotFragment fragment;

    public PointPassLoadListener(PointPassNotFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onRefresh(RefreshLayout it) {
        fragment.loadPage(true);
    }
}
