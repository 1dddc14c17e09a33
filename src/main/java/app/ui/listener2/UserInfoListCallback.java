/*
 * Receives a selected list of industry ids for UserInfoActivity, replaces activity.industryIds
 * with it and redraws the followed-industry display.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.UserInfoActivity;

import java.util.List;

import app.ui.callback.IntegerListCallback;

public final class UserInfoListCallback implements IntegerListCallback {
    public final UserInfoActivity activity;

    @Override
    public final void onIdListSelected(List<Integer> list) {
        activity.industryIds = list;
        activity.showFollowIndustry();
    }

    public UserInfoListCallback(UserInfoActivity activity) {
        this.activity = activity;
    }
}
