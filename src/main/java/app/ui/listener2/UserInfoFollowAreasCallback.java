/*
 * Callback that saves the chosen list of region ids on the user info activity and then redraws the
 * followed areas.
 */
package app.ui.listener2;

import app.ui.callback.IntegerListCallback;

import com.mellevo.acecamp.ui.UserInfoActivity;

import java.util.List;

public final class UserInfoFollowAreasCallback implements IntegerListCallback {
    public final UserInfoActivity activity;

    @Override
    public final void onIdListSelected(List list) {
        // The list is stored by reference, not copied, before showFollowAreas reads it.
        activity.tickerRegionIds = list;
        activity.showFollowAreas();
    }

    public UserInfoFollowAreasCallback(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }
}
