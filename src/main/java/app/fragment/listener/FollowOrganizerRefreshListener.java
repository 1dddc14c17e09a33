/*
 * Forwards the pull-down refresh gesture of the followed-organizer fragment to its requestPage
 * method with true, keeping no state beyond the fragment reference.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.FollowOrganizerFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class FollowOrganizerRefreshListener implements OnRefreshListener {
    public final FollowOrganizerFragment fragment;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The RefreshLayout argument is ignored; only the fragment is called.
        this.fragment.requestPage(true);
    }

    public FollowOrganizerRefreshListener(FollowOrganizerFragment followOrganizerFragment) {
        this.fragment = followOrganizerFragment;
    }
}
