package app.fragment.listener;

import com.mellevo.acecamp.fragment.TopicPassNotFragment;

public final class TopicPassRefreshListener implements a.q.a.b.d.e.e_2 {
    public final TopicPassNotFragment fragment;

    @Override
    public void a(a.q.a.b.d.b.f_2 refreshLayout) {
        this.fragment.requestTopics(false);
    }

    public TopicPassRefreshListener(TopicPassNotFragment topicPassNotFragment) {
        this.fragment = topicPassNotFragment;
    }
}
