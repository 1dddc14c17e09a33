package app.fragment.listener;

import com.mellevo.acecamp.fragment.CollectionNoteFragment;

/**
 * Refresh callback. It calls loadData(true), while CollectionNoteLoadMoreListener passes false.
 */
public final class CollectionNoteRefreshListener implements a.q.a.b.d.e.f_2 {
    public final CollectionNoteFragment fragment;

    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        this.fragment.loadData(true);
    }

    public CollectionNoteRefreshListener(CollectionNoteFragment fragment) {
        this.fragment = fragment;
    }
}
