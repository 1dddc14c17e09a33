/*
 * Forwards the refresh layout's load-more callback to the home-note fragment as loadData(false).
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.HomeNoteFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class HomeNoteLoadMoreListener implements OnLoadMoreListener {
    public final HomeNoteFragment fragment;

    /**
     * Stores the fragment that every later onLoadMore call targets.
     */
    public HomeNoteLoadMoreListener(HomeNoteFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        // The RefreshLayout argument is not used.
        fragment.loadData(false);
    }
}
