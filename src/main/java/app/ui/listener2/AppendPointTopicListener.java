package app.ui.listener2;

import app.ui.callback.PointTopicCallback;
import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.ui.AppendPointActivity;

public final class AppendPointTopicListener implements PointTopicCallback {
    public final AppendPointActivity activity;

    @Override
    public final void onTopicSelected(PointTopic pointTopic) {
        AppendPointActivity appendPointActivity = this.activity;
        appendPointActivity.expectedTrend = pointTopic.getId();
        appendPointActivity.tv_point_personal.setText(pointTopic.getTitle());
        appendPointActivity.expectedChange = "";
        appendPointActivity.tv_preview_rate.setText("");
    }

    public AppendPointTopicListener(AppendPointActivity appendPointActivity) {
        this.activity = appendPointActivity;
    }
}
