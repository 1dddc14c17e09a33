package app.fragment.listener;

import com.mellevo.acecamp.fragment.FollowUserFragment;

/**
 * Calls requestPage(false), while FollowUserLoadMoreListener passes true to the same method.
 */
public final class FollowUserRefreshListener implements a.q.a.b.d.e.e_2 {
    public final FollowUserFragment fragment;

    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        this.fragment.requestPage(false);
    }

    public FollowUserRefreshListener(FollowUserFragment fragment) {
        this.fragment = fragment;
    }
}
