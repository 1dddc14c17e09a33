/*
 * Stores the selected topic's id on CreatePointActivity as expectedChange and shows the topic
 * title in tv_preview_rate.
 */
package app.ui.listener2;

import app.ui.callback.PointTopicCallback;
import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.ui.CreatePointActivity;

public final class PointTopicSelector implements PointTopicCallback {
    public final CreatePointActivity activity;
    public PointTopicSelector(CreatePointActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTopicSelected(PointTopic pointTopic) {
        activity.expectedChange = pointTopic.getId();
        // An empty id clears the label instead of showing a title; a null id would throw at
        // isEmpty.
        if (activity.expectedChange.isEmpty()) {
            activity.tv_preview_rate.setText("");
        } else {
            activity.tv_preview_rate.setText(pointTopic.getTitle());
        }
    }
}
