/*
 * Forwards the refresh layout's pull-to-refresh gesture to CollectionNoteFragment by calling
 * loadData with true. The load-more listener calls the same method with false. The RefreshLayout
 * argument is ignored.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.CollectionNoteFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class CollectionNoteRefreshListener implements OnRefreshListener {
    public final CollectionNoteFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.loadData(true);
    }

    public CollectionNoteRefreshListener(CollectionNoteFragment fragment) {
        this.fragment = fragment;
    }
}
