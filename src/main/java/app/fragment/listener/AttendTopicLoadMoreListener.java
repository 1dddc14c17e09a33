package app.fragment.listener;

import com.mellevo.acecamp.fragment.AttendTopicFragment;

/**
 * Passes true to loadData, while AttendTopicRefreshListener passes false for the same fragment.
 */
public final class AttendTopicLoadMoreListener implements a.q.a.b.d.e.f_2 {
    public final AttendTopicFragment fragment;

    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        fragment.loadData(true);
    }

    public AttendTopicLoadMoreListener(AttendTopicFragment fragment) {
        this.fragment = fragment;
    }
}
