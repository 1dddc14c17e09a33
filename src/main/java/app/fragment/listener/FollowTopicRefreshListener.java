package app.fragment.listener;

import com.mellevo.acecamp.fragment.FollowTopicFragment;

public final class FollowTopicRefreshListener implements a.q.a.b.d.e.f_2 {
    public final FollowTopicFragment fragment;

    public FollowTopicRefreshListener(FollowTopicFragment fragment) { this.fragment = fragment; }

    @Override
    public final void a(a.q.a.b.d.b.f_2 it) {
        // Passes true, while FollowTopicStopListener calls the same method with false.
        fragment.requestPage(true);
    }
}
