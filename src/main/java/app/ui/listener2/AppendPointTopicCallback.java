/*
 * Handles the yes/no choice for whether the user has contributed, storing it as a boolean on the
 * append-point activity and showing the matching label.
 */
package app.ui.listener2;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.ui.AppendPointActivity;

import app.ui.callback.PointTopicCallback;

/**
 * 是否已贡献的选择回调
 */
public final class AppendPointTopicCallback implements PointTopicCallback
{

    public final AppendPointActivity activity;

    public AppendPointTopicCallback(AppendPointActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onTopicSelected(PointTopic topic)
    {
        // Only the exact id "true" counts as yes; any other id, including a differently cased one,
        // selects no.
        if (topic.getId().equals("true")) {
            activity.contributed = true;
            activity.tv_contributed.setText(activity.getString(R.string.common_yes_shi));
        } else {
            activity.contributed = false;
            activity.tv_contributed.setText(activity.getString(R.string.common_no));
        }
        // The recount runs after either branch, so the content count is refreshed on every
        // selection.
        activity.updateContentCount();
    }
}
