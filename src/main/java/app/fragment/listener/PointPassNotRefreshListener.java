package app.fragment.listener;

import com.mellevo.acecamp.fragment.PointPassNotFragment;

/**
 * Calls loadPage(false) every time it fires, and the argument never varies.
 */
public final class PointPassNotRefreshListener implements a.q.a.b.d.e.e_2 {
    public final PointPassNotFragment fragment;

    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        fragment.loadPage(false);
    }

    public PointPassNotRefreshListener(PointPassNotFragment fragment) {
        this.fragment = fragment;
    }
}
