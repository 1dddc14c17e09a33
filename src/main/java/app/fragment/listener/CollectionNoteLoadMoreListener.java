package app.fragment.listener;

import com.mellevo.acecamp.fragment.CollectionNoteFragment;

/**
 * Load-more callback. It passes false, while CollectionNoteRefreshListener passes true.
 */
public final class CollectionNoteLoadMoreListener implements a.q.a.b.d.e.e_2 {
    public final CollectionNoteFragment fragment;

    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        this.fragment.loadData(false);
    }

    public CollectionNoteLoadMoreListener(CollectionNoteFragment fragment) {
        this.fragment = fragment;
    }
}
