package app.fragment.listener;

import com.mellevo.acecamp.fragment.FollowTopicFragment;

public final class FollowTopicStopListener implements a.q.a.b.d.e.e_2 {
    public final FollowTopicFragment fragment;

    public FollowTopicStopListener(FollowTopicFragment fragment) { this.fragment = fragment; }

    @Override
    public final void a(a.q.a.b.d.b.f_2 it) {
        // Passes false, while FollowTopicRefreshListener passes true.
        fragment.requestPage(false);
    }
}
