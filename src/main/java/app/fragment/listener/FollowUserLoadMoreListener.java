package app.fragment.listener;

import com.mellevo.acecamp.fragment.FollowUserFragment;

/**
 * Passes true to requestPage, while FollowUserRefreshListener makes the same call with false.
 */
public final class FollowUserLoadMoreListener implements a.q.a.b.d.e.f_2 {
    public final FollowUserFragment fragment;

    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        this.fragment.requestPage(true);
    }

    public FollowUserLoadMoreListener(FollowUserFragment fragment) {
        this.fragment = fragment;
    }
}
