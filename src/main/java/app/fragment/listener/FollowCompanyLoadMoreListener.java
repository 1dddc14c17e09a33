package app.fragment.listener;

import com.mellevo.acecamp.fragment.FollowCompanyFragment;

public final class FollowCompanyLoadMoreListener implements a.q.a.b.d.e.f_2 {
    public final FollowCompanyFragment fragment;

    @Override
    public void a(a.q.a.b.d.b.f_2 refreshLayout) {
        this.fragment.loadData(true);
    }

    public FollowCompanyLoadMoreListener(FollowCompanyFragment followCompanyFragment) {
        this.fragment = followCompanyFragment;
    }
}
