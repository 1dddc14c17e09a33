/*
 * Stores the picked entry's id as the organization identity on the user info screen, then calls
 * showCompany.
 */
package app.ui.listener2;

import app.ui.callback.PointTopicCallback;

import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.ui.UserInfoActivity;

public final class UserPointTopicListener implements PointTopicCallback {
    public final UserInfoActivity activity;

    public UserPointTopicListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override
    public final void onTopicSelected(PointTopic pointTopic) {
        activity.organizationIdentity = pointTopic.getId();
        activity.showCompany();
    }
}
