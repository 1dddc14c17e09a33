package app.fragment.listener;

import com.mellevo.acecamp.fragment.HomeLiveFragment;

public final class HomeLiveRefreshListener2 implements a.q.a.b.d.e.e_2 {
    public final HomeLiveFragment fragment;

    @Override
    public void a(a.q.a.b.d.b.f_2 refreshLayout) {
        this.fragment.requestData(false);
    }

    public HomeLiveRefreshListener2(HomeLiveFragment homeLiveFragment) {
        this.fragment = homeLiveFragment;
    }
}
