/*
 * Takes a chosen option for the bullish case. It writes the option's id into the activity's
 * expectedChange, the same field the bearish and neutral callbacks write, and shows the title in
 * tv_preview_rate. An empty id clears it.
 */
package app.ui.listener2;

import app.ui.callback.PointTopicCallback;

import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.ui.AppendPointActivity;

public final class AppendPointBullishRateListener implements PointTopicCallback {
    public final AppendPointActivity activity;

    public AppendPointBullishRateListener(AppendPointActivity appendPointActivity) {
        this.activity = appendPointActivity;
    }

    @Override
    public final void onTopicSelected(PointTopic pointTopic) {
        activity.expectedChange = pointTopic.getId();
        if (activity.expectedChange.isEmpty()) {
            activity.tv_preview_rate.setText("");
        } else {
            activity.tv_preview_rate.setText(pointTopic.getTitle());
        }
    }
}
