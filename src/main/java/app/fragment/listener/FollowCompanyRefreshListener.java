package app.fragment.listener;

import com.mellevo.acecamp.fragment.FollowCompanyFragment;

public final class FollowCompanyRefreshListener implements a.q.a.b.d.e.e_2 {
    public final FollowCompanyFragment fragment;

    @Override
    public void a(a.q.a.b.d.b.f_2 refreshLayout) {
        this.fragment.loadData(false);
    }

    public FollowCompanyRefreshListener(FollowCompanyFragment followCompanyFragment) {
        this.fragment = followCompanyFragment;
    }
}
