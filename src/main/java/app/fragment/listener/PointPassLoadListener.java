package app.fragment.listener;

import com.mellevo.acecamp.fragment.PointPassNotFragment;

public final class PointPassLoadListener implements a.q.a.b.d.e.f_2 {
    public final PointPassNotFragment fragment;

    public PointPassLoadListener(PointPassNotFragment fragment) { this.fragment = fragment; }

    @Override
    public final void a(a.q.a.b.d.b.f_2 it) {
        // Makes the same call as PointPassReloadObserver, loadPage(true).
        fragment.loadPage(true);
    }
}
