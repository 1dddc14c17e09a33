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
        CreateTopicActivity createTopicActivity = this.activity;
        // The chosen id is stored as the vote type. "single" shows the single-vote label, and any
        // other id shows the multiple-vote label.
        if ((createTopicActivity.voteType = pointTopic.getId()).equals("single")) {
            createTopicActivity.tv_vote_setting.setText(createTopicActivity.getString(R.string.create_topic_vote_single));
        } else {
            createTopicActivity.tv_vote_setting.setText(createTopicActivity.getString(R.string.create_topic_vote_multiple));
        }
    }
}
