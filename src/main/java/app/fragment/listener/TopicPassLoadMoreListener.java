package app.fragment.listener;

import com.mellevo.acecamp.fragment.TopicPassNotFragment;

public final class TopicPassLoadMoreListener implements a.q.a.b.d.e.f_2 {
    public final TopicPassNotFragment fragment;

    @Override
    public void a(a.q.a.b.d.b.f_2 refreshLayout) {
        this.fragment.requestTopics(true);
    }

    public TopicPassLoadMoreListener(TopicPassNotFragment topicPassNotFragment) {
        this.fragment = topicPassNotFragment;
    }
}
