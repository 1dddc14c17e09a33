package app.fragment.listener;

import com.mellevo.acecamp.fragment.EventFragment;

public final class EventRefreshListener2 implements a.q.a.b.d.e.e_2 {
    public final EventFragment fragment;

    @Override
    public void a(a.q.a.b.d.b.f_2 refreshLayout) {
        this.fragment.loadData(false);
    }

    public EventRefreshListener2(EventFragment eventFragment) {
        this.fragment = eventFragment;
    }
}
