/*
 * Connects the note fragment's pull-down refresh gesture to its data load, holding only the
 * fragment reference for the listener's lifetime.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.HomeNoteFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Passes true to loadData, the same argument HomeNoteRefreshObserver and
 * HomeNoteDropOrClearObserver use.
 */
public final class HomeNoteRefreshListener implements OnRefreshListener {
    public final HomeNoteFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The RefreshLayout argument is not read.
        fragment.loadData(true);
    }

    public HomeNoteRefreshListener(HomeNoteFragment fragment) {
        this.fragment = fragment;
    }
}
