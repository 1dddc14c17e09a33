package app.fragment.listener;

import com.mellevo.acecamp.fragment.HomeNoteFragment;

/**
 * Passes true to loadData, the same argument HomeNoteRefreshObserver and HomeNoteTabObserver2 use.
 */
public final class HomeNoteLoadMoreListener implements a.q.a.b.d.e.f_2 {
    public final HomeNoteFragment fragment;

    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        fragment.loadData(true);
    }

    public HomeNoteLoadMoreListener(HomeNoteFragment fragment) {
        this.fragment = fragment;
    }
}
