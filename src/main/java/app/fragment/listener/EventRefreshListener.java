package app.fragment.listener;

import com.mellevo.acecamp.fragment.EventFragment;

/**
 * Refresh callback that reloads with loadData(true).
 */
public final class EventRefreshListener implements a.q.a.b.d.e.f_2 {
    public final EventFragment fragment;

    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        this.fragment.loadData(true);
    }

    public EventRefreshListener(EventFragment fragment) {
        this.fragment = fragment;
    }
}
