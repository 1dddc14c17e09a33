/*
 * Switches CreateTopicActivity to a selected point. If a title was already typed, the current
 * topic is saved as a draft first without closing the activity. Then the selected point's data is
 * bound.
 */
package app.ui.listener2;

import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.ui.CreateTopicActivity;

import app.ui.callback.PointInfoCallback;

public final class PointInfoSelectListener implements PointInfoCallback {
    public final CreateTopicActivity activity;

    public PointInfoSelectListener(CreateTopicActivity activity) {
        this.activity = activity;
    }

    // On switching to another point, saves a started topic as a draft first.
    @Override
    public final void onPointInfoSelected(PointInfo pointInfo) {
        // Example: with topicId "7", picking the point with id "7" does nothing. A null topicId
        // always counts as a switch.
        if (activity.topicId == null || !activity.topicId.equals(pointInfo.getId())) {
            if (activity.edit_topic_title.getText().toString().length() > 0) {
                // false keeps the activity open after the draft save, unlike
                // DraftOrExitChoiceListener. submitTopic runs before bindTopicInfo while the form
                // still shows the old topic.
                activity.finishOnSuccess = false;
                activity.submitTopic("draft");
            }
            activity.bindTopicInfo(pointInfo);
        }
    }
}
