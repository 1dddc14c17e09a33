package app.fragment.listener;

import com.mellevo.acecamp.fragment.ReleasedTopicFragment;

/**
 * Refresh callback for released topics. It passes true to requestPage, matching how the other
 * refresh listeners pass true to loadData.
 */
public final class ReleasedTopicRefreshListener2 implements a.q.a.b.d.e.f_2 {
    public final ReleasedTopicFragment fragment;

    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        this.fragment.requestPage(true);
    }

    public ReleasedTopicRefreshListener2(ReleasedTopicFragment fragment) {
        this.fragment = fragment;
    }
}
