/*
 * Stores the chosen vote type on the topic form and shows the matching label.
 */
package app.ui.listener2;

import app.ui.callback.PointTopicCallback;
import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.ui.CreateTopicActivity;

public final class CreateTopicVoteTypeCallback implements PointTopicCallback {
    public final CreateTopicActivity activity;

    public CreateTopicVoteTypeCallback(CreateTopicActivity createTopicActivity) {
        this.activity = createTopicActivity;
    }

    @Override
    public final void onTopicSelected(PointTopic pointTopic) {
        // The topic id is assigned to voteType first. Only the exact id "single" shows the
        // single-vote label; every other id, including "Single", shows the multiple-vote label. A
        // null id throws here.
        if ((activity.voteType = pointTopic.getId()).equals("single")) {
            activity.tv_vote_setting.setText(activity.getString(R.string.create_topic_vote_single));
        } else {
            activity.tv_vote_setting.setText(activity.getString(R.string.create_topic_vote_multiple));
        }
    }
}
