/*
 * Reacts to a user change event on a home page. It reads the stored user and refreshes only if
 * that page belongs to the stored user.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import app.constant.AppConstants;
import app.storage.SpUtils;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.ui.HomePageActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class HomePageUserChangeListener implements Observer {
    public final HomePageActivity activity;

    @Override
    public final void onChanged(Object obj) {
        UserInfo userInfo = SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        // A null stored user skips the refresh; a null userId on the activity would throw instead.
        if (userInfo != null && activity.userId.equals(String.valueOf(userInfo.getId()))) {
            activity.presenter.loadMineCount(activity.userId);
            // The channel name ends in the page index, and the same index is the payload, so index
            // 2 posts 2 on "RefreshSendPointListener2".
            LiveEventBus.get("RefreshSendPointListener" + activity.currentPageIndex).post(Integer.valueOf(activity.currentPageIndex));
        }
    }

    public HomePageUserChangeListener(HomePageActivity homePageActivity) {
        this.activity = homePageActivity;
    }
}
