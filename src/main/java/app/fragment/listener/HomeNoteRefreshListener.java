package app.fragment.listener;

import com.mellevo.acecamp.fragment.HomeNoteFragment;

public final class HomeNoteRefreshListener implements a.q.a.b.d.e.e_2 {
    public final HomeNoteFragment fragment;

    public HomeNoteRefreshListener(HomeNoteFragment fragment) { this.fragment = fragment; }

    @Override
    public final void a(a.q.a.b.d.b.f_2 it) {
        // Passes false, while HomeNoteLoadObserver passes true.
        fragment.loadData(false);
    }
}
