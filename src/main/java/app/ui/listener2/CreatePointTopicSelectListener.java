/*
 * Records the chosen topic's id as the point type on the create-point activity and shows the
 * topic's title. The type-dependent views are refreshed last, after pointType and the label are
 * updated.
 */
package app.ui.listener2;

import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.ui.CreatePointActivity;

import app.ui.callback.PointTopicCallback;

/**
 * 话题选择回调
 */
public final class CreatePointTopicSelectListener implements PointTopicCallback
{

    public final CreatePointActivity activity;

    public CreatePointTopicSelectListener(CreatePointActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onTopicSelected(PointTopic topic)
    {
        activity.pointType = topic.getId();
        activity.tv_point_type.setText(topic.getTitle());
        activity.refreshTypeViews();
    }
}
