/*
 * Sets the user's identity type from the id of the chosen topic, then calls showRealName. Because
 * the field is set first, showRealName sees the new value.
 */
package app.ui.listener2;

import app.ui.callback.PointTopicCallback;

import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.ui.UserInfoActivity;

import java.util.Objects;

public final class UserInfoTopicCallback implements PointTopicCallback {
    public final UserInfoActivity activity;

    @Override
    public final void onTopicSelected(PointTopic pointTopic) {
        Objects.requireNonNull(activity);
        activity.identityType = pointTopic.getId();
        activity.showRealName();
    }

    public UserInfoTopicCallback(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }
}
