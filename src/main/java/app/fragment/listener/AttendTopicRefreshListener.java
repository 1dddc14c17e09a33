package app.fragment.listener;

import com.mellevo.acecamp.fragment.AttendTopicFragment;

/**
 * Calls loadData(false), while AttendTopicLoadMoreListener calls the same method with true.
 */
public final class AttendTopicRefreshListener implements a.q.a.b.d.e.e_2 {
    public final AttendTopicFragment fragment;

    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        fragment.loadData(false);
    }

    public AttendTopicRefreshListener(AttendTopicFragment fragment) {
        this.fragment = fragment;
    }
}
