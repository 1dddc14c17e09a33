/*
 * Takes a chosen option for the bearish case. It stores the option's id in the activity's
 * expectedChange and shows the option title in tv_preview_rate. An empty id clears the preview
 * instead.
 */
package app.ui.listener2;

import app.ui.callback.PointTopicCallback;
import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.ui.AppendPointActivity;

public final class AppendPointBearishRateListener implements PointTopicCallback {
    public final AppendPointActivity activity;

    @Override
    public final void onTopicSelected(PointTopic pointTopic) {
        if ((activity.expectedChange = pointTopic.getId()).isEmpty()) {
            activity.tv_preview_rate.setText("");
        } else {
            activity.tv_preview_rate.setText(pointTopic.getTitle());
        }
    }

    public AppendPointBearishRateListener(AppendPointActivity activity) {
        this.activity = activity;
    }
}
