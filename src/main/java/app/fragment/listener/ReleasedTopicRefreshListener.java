package app.fragment.listener;

import com.mellevo.acecamp.fragment.ReleasedTopicFragment;

/**
 * Calls requestPage(false) on the fragment each time it fires.
 */
public final class ReleasedTopicRefreshListener implements a.q.a.b.d.e.e_2 {
    public final ReleasedTopicFragment fragment;

    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        this.fragment.requestPage(false);
    }

    public ReleasedTopicRefreshListener(ReleasedTopicFragment fragment) {
        this.fragment = fragment;
    }
}
