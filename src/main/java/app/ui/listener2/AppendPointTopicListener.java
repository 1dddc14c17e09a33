/*
 * Receives the topic picked for an append-point. The topic's id becomes the expected trend and its
 * title is shown, while any expected change and its rate preview are cleared.
 */
package app.ui.listener2;

import app.ui.callback.PointTopicCallback;
import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.ui.AppendPointActivity;

public final class AppendPointTopicListener implements PointTopicCallback {
    public final AppendPointActivity activity;

    @Override
    public final void onTopicSelected(PointTopic pointTopic) {
        activity.expectedTrend = pointTopic.getId();
        activity.tv_point_personal.setText(pointTopic.getTitle());
        // Cleared so that a change value picked under the previous trend is not kept with the new
        // one.
        activity.expectedChange = "";
        activity.tv_preview_rate.setText("");
    }

    public AppendPointTopicListener(AppendPointActivity appendPointActivity) {
        this.activity = appendPointActivity;
    }
}
