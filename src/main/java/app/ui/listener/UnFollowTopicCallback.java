/*
 * Confirmation callback that FollowTopicClick attaches to its dialog. It posts the topic id as a
 * string on my_un_follow_topic, clears the topic's following flag and redraws the adapter. The int
 * result is ignored.
 */
package app.ui.listener;

import app.ui.callback.IntCallback;

import com.mellevo.acecamp.adapter.FollowTopicAdapter;
import com.mellevo.acecamp.bean.PointTopic;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Objects;

public final class UnFollowTopicCallback implements IntCallback {
    public final FollowTopicAdapter adapter;
    public final PointTopic topic;

    public UnFollowTopicCallback(FollowTopicAdapter adapter, PointTopic topic) {
        this.adapter = adapter;
        this.topic = topic;
    }

    @Override
    public final void onResult(int result) {
        Objects.requireNonNull(adapter);
        LiveEventBus.get("my_un_follow_topic").post(String.valueOf(topic.getId()));
        topic.getSns_action_flag().setFollowing(false);
        adapter.notifyDataSetChanged();
    }
}
