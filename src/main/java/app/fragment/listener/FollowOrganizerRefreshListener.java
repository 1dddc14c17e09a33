package app.fragment.listener;

import com.mellevo.acecamp.fragment.FollowOrganizerFragment;

public final class FollowOrganizerRefreshListener implements a.q.a.b.d.e.e_2 {
    public final FollowOrganizerFragment fragment;

    public FollowOrganizerRefreshListener(FollowOrganizerFragment fragment) { this.fragment = fragment; }

    @Override
    public final void a(a.q.a.b.d.b.f_2 it) {
        // Calls requestPage with false, and the payload argument is never read.
        fragment.requestPage(false);
    }
}
