package app.ui.listener2;

import app.ui.callback.PointTopicCallback;

import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.ui.CreatePointActivity;

import java.util.Objects;

public final class CreatePointBullishRateCallback implements PointTopicCallback {
    public final CreatePointActivity activity;

    @Override
    public final void onTopicSelected(PointTopic pointTopic) {
        CreatePointActivity createPointActivity = this.activity;
        Objects.requireNonNull(createPointActivity);
        // The topic id becomes expectedChange. An empty id clears the preview instead of showing
        // the title, and a null id throws on isEmpty.
        createPointActivity.expectedChange = pointTopic.getId();
        if (createPointActivity.expectedChange.isEmpty()) {
            createPointActivity.tv_preview_rate.setText("");
        } else {
            createPointActivity.tv_preview_rate.setText(pointTopic.getTitle());
        }
    }

    public CreatePointBullishRateCallback(CreatePointActivity createPointActivity) {
        this.activity = createPointActivity;
    }
}
