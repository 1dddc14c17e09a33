/*
 * Forwards the refresh layout's load-more gesture to CollectionNoteFragment by calling loadData
 * with false. The paired refresh listener calls the same method with true. The RefreshLayout
 * argument is ignored.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.CollectionNoteFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class CollectionNoteLoadMoreListener implements OnLoadMoreListener {
    public final CollectionNoteFragment fragment;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        this.fragment.loadData(false);
    }

    public CollectionNoteLoadMoreListener(CollectionNoteFragment fragment) {
        this.fragment = fragment;
    }
}
