package app.fragment.listener;

import com.mellevo.acecamp.fragment.HomePointFragment;

public final class HomePointRefreshFinishListener implements a.q.a.b.d.e.e_2 {
    public final HomePointFragment fragment;

    @Override
    public void a(a.q.a.b.d.b.f_2 refreshLayout) {
        this.fragment.requestPoints(false);
    }

    public HomePointRefreshFinishListener(HomePointFragment homePointFragment) {
        this.fragment = homePointFragment;
    }
}
