/*
 * Makes the live participant named by liveKey the home-screen user when an integer result arrives.
 * It reads the cached member, sets that member as the layout's primary user through the presenter,
 * and sends a setHomeScreen action.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;

import app.constant.AppConstants;
import app.model.MemberInfo;
import app.ui.callback.IntCallback;
import app.util.CommonHelper;

public final class LiveHomeScreenCallback implements IntCallback
{

    public final LiveActivity activity;
    public final String liveKey;

    public LiveHomeScreenCallback(LiveActivity activity, String liveKey)
    {
        this.activity = activity;
        this.liveKey = liveKey;
    }

    @Override
    public final void onResult(int value)
    {
        LiveActivity activity = this.activity;
        String liveKey = this.liveKey;
        switch (value)
        {
            // Only value 2 is handled. There is no default branch, so any other value does
            // nothing.
            case 2:
            {
                // The member is cached per live under "live_" plus liveKey. It becomes the layout's
                // primary user before the setHomeScreen action is sent.
                MemberInfo memberInfo = (MemberInfo) CommonHelper.cacheFor(new StringBuilder().append(AppConstants.spLiveNameSpaceKey), activity.liveId)
                        .getObject("live_" + liveKey, MemberInfo.class);
                activity.presenter.setLayoutPrimaryUser(activity.liveId, memberInfo.getUserId());
                activity.sendLiveAction("setHomeScreen", liveKey);
            }
        }
    }
}
