/*
 * Turns the refresh layout's load-more gesture into a requestTopics(false) call on the topic
 * fragment, holding that fragment as a final reference set in the constructor.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.TopicPassNotFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class TopicPassLoadMoreListener implements OnLoadMoreListener {
    public final TopicPassNotFragment fragment;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The false flag is the only difference from TopicPassRefreshListener, which makes the
        // same call with true.
        this.fragment.requestTopics(false);
    }

    public TopicPassLoadMoreListener(TopicPassNotFragment topicPassNotFragment) {
        this.fragment = topicPassNotFragment;
    }
}
