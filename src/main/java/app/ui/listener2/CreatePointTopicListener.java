/*
 * Applies a chosen duration option to the create-point screen. The option's id is stored as the
 * duration and drives both the date and the time previews.
 */
package app.ui.listener2;

import app.ui.callback.PointTopicCallback;
import app.util.CommonHelper;
import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.ui.CreatePointActivity;

public final class CreatePointTopicListener implements PointTopicCallback {
    public final CreatePointActivity activity;

    @Override
    public final void onTopicSelected(PointTopic pointTopic) {
        String id = pointTopic.getId();
        activity.duration = id;
        // An empty id clears both previews and leaves the duration empty; a null id would throw
        // here.
        if (id.isEmpty()) {
            activity.tv_preview_date.setText("");
            activity.tv_preview_time.setText("");
            return;
        }
        // The current time is passed in whole seconds, so 5,999 ms becomes 5.
        CommonHelper.setTimeText(activity.duration, System.currentTimeMillis() / 1000, activity.tv_preview_date);
        activity.tv_preview_time.setText(pointTopic.getTitle());
    }

    public CreatePointTopicListener(CreatePointActivity createPointActivity) {
        this.activity = createPointActivity;
    }
}
