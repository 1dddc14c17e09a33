/*
 * Stores the chosen topic's id as the point's expected change and shows the topic's title in the
 * rate preview.
 */
package app.ui.listener2;

import app.ui.callback.PointTopicCallback;

import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.ui.CreatePointActivity;

import java.util.Objects;

public final class CreatePointBullishRateCallback implements PointTopicCallback {
    public final CreatePointActivity activity;

    @Override
    public final void onTopicSelected(PointTopic pointTopic) {
        // Throws at once if the callback was built without an activity.
        Objects.requireNonNull(activity);
        activity.expectedChange = pointTopic.getId();
        // An empty id clears the preview, so it acts as choosing nothing. getId must not return
        // null, or isEmpty throws.
        if (activity.expectedChange.isEmpty()) {
            activity.tv_preview_rate.setText("");
        } else {
            activity.tv_preview_rate.setText(pointTopic.getTitle());
        }
    }

    public CreatePointBullishRateCallback(CreatePointActivity createPointActivity) {
        this.activity = createPointActivity;
    }
}
