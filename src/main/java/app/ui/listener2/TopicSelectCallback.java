/*
 * Stores a topic picked for CreateTourPointActivity: its id goes into expectedChange and its title
 * into tv_preview_rate.
 */
package app.ui.listener2;

import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.ui.CreateTourPointActivity;

import java.util.Objects;

import app.ui.callback.PointTopicCallback;

public final class TopicSelectCallback implements PointTopicCallback {
    public final CreateTourPointActivity activity;

    @Override
    public final void onTopicSelected(PointTopic pointTopic) {
        Objects.requireNonNull(activity);
        activity.expectedChange = pointTopic.getId();
        // An empty id clears the label, so a blank selection shows no title even if the topic
        // carries one.
        if (activity.expectedChange.isEmpty()) {
            activity.tv_preview_rate.setText("");
        } else {
            activity.tv_preview_rate.setText(pointTopic.getTitle());
        }
    }

    public TopicSelectCallback(CreateTourPointActivity activity) {
        this.activity = activity;
    }
}
