/*
 * Forwards load-more gestures from the refresh layout to the organizer fragment as a page request
 * with false, holding that fragment as a final reference fixed at construction.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.FollowOrganizerFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class FollowOrganizerLoadMoreListener implements OnLoadMoreListener {
    public final FollowOrganizerFragment fragment;

    /**
     * The fragment is kept for the life of the listener, so each gesture reaches the same
     * instance.
     */
    public FollowOrganizerLoadMoreListener(FollowOrganizerFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        // Calls requestPage with false, and the payload argument is never read.
        fragment.requestPage(false);
    }
}
