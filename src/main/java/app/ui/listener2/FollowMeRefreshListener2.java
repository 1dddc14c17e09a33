package app.ui.listener2;

import com.mellevo.acecamp.ui.FollowMeActivity;

/**
 * Calls loadPage(true) each time it is invoked; the layout argument is not used.
 */
public final class FollowMeRefreshListener2 implements a.q.a.b.d.e.f_2 {
    public final FollowMeActivity activity;

    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        this.activity.loadPage(true);
    }

    public FollowMeRefreshListener2(FollowMeActivity followMeActivity) {
        this.activity = followMeActivity;
    }
}
