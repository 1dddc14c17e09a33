/*
 * Turns the refresh layout's pull-to-refresh gesture into a requestTopics(true) call on the topic
 * fragment, holding that fragment as a final reference set in the constructor.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.TopicPassNotFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class TopicPassRefreshListener implements OnRefreshListener {
    public final TopicPassNotFragment fragment;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The true flag is the only difference from TopicPassLoadMoreListener, which makes the
        // same call with false.
        this.fragment.requestTopics(true);
    }

    public TopicPassRefreshListener(TopicPassNotFragment topicPassNotFragment) {
        this.fragment = topicPassNotFragment;
    }
}
