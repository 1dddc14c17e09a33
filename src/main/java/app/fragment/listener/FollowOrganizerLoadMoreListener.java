package app.fragment.listener;

import com.mellevo.acecamp.fragment.FollowOrganizerFragment;

public final class FollowOrganizerLoadMoreListener implements a.q.a.b.d.e.f_2 {
    public final FollowOrganizerFragment fragment;

    @Override
    public void a(a.q.a.b.d.b.f_2 refreshLayout) {
        this.fragment.requestPage(true);
    }

    public FollowOrganizerLoadMoreListener(FollowOrganizerFragment followOrganizerFragment) {
        this.fragment = followOrganizerFragment;
    }
}
