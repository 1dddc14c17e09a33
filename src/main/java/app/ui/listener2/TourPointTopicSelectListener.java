/*
 * Callback for a picked topic: stores the topic id in the activity's expectedChange and shows the
 * topic's title in the preview text.
 */
package app.ui.listener2;

import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.ui.CreateTourPointActivity;

import app.ui.callback.PointTopicCallback;

public final class TourPointTopicSelectListener implements PointTopicCallback {
    public final CreateTourPointActivity activity;


    public TourPointTopicSelectListener(CreateTourPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTopicSelected(PointTopic pointTopic) {
        // The id is stored even when it is empty; an empty id clears the preview text instead of
        // showing the title.
        if ((activity.expectedChange = pointTopic.getId()).isEmpty()) {
            activity.tv_preview_rate.setText("");
        } else {
            activity.tv_preview_rate.setText(pointTopic.getTitle());
        }
    }
}
