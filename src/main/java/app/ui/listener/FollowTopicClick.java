/*
 * Handles the follow button on a topic row. A topic that is already followed asks for confirmation
 * first, and the unfollow is done by that dialog's callback. An unfollowed topic is followed at
 * once.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.FollowTopicAdapter;
import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.widget.LogoutDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Objects;

public final class FollowTopicClick implements View.OnClickListener {
    public final FollowTopicAdapter adapter;
    public final PointTopic topic;

    public FollowTopicClick(FollowTopicAdapter adapter, PointTopic topic) {
        this.adapter = adapter;
        this.topic = topic;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(adapter);
        // Followed topic: shows the confirm dialog with an UnFollowTopicCallback attached, and
        // nothing changes until that callback runs.
        if (topic.getSns_action_flag().isFollowing()) {
            LogoutDialog dialog = LogoutDialog.newInstance(adapter.context.getString(R.string.mine_un_follow));
            dialog.listener = new UnFollowTopicCallback(adapter, topic);
            dialog.showDialog((FragmentActivity) adapter.context, "CommonDialog");
            return;
        }
        // The follow path posts the topic id as a string, then sets the local flag and redraws, so
        // the row updates without a reload.
        LiveEventBus.get("my_follow_topic").post(String.valueOf(topic.getId()));
        topic.getSns_action_flag().setFollowing(true);
        adapter.notifyDataSetChanged();
    }
}
