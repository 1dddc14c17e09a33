package app.fragment.listener;

import com.mellevo.acecamp.fragment.HomeLiveFragment;

public final class HomeLiveRefreshListener implements a.q.a.b.d.e.f_2 {
    public final HomeLiveFragment fragment;

    public HomeLiveRefreshListener(HomeLiveFragment fragment) { this.fragment = fragment; }

    @Override
    public final void a(a.q.a.b.d.b.f_2 it) {
        // Always requests with true, and the payload argument is never read.
        fragment.requestData(true);
    }
}
