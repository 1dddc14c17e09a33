/*
 * Takes a chosen option for the neutral case. It stores the option's id in the activity's
 * expectedChange and shows the title in tv_preview_rate. An empty id clears the preview.
 */
package app.ui.listener2;

import app.ui.callback.PointTopicCallback;

import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.ui.AppendPointActivity;

public final class AppendPointNeutralRateCallback implements PointTopicCallback {
    public final AppendPointActivity activity;

    public AppendPointNeutralRateCallback(AppendPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTopicSelected(PointTopic it) {
        if ((activity.expectedChange = it.getId()).isEmpty()) {
            activity.tv_preview_rate.setText("");
        } else {
            activity.tv_preview_rate.setText(it.getTitle());
        }
    }
}
