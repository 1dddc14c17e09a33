package app.fragment.listener;

import com.mellevo.acecamp.fragment.HomeNoteFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Passes true to loadData, the same argument HomeNoteRefreshObserver and HomeNoteDropOrClearObserver use.
 */
public final class HomeNoteLoadMoreListener implements OnRefreshListener {
    public final HomeNoteFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadData(true);
    }

    public HomeNoteLoadMoreListener(HomeNoteFragment fragment) {
        this.fragment = fragment;
    }
}
