/*
 * Maps a share option index from the home page to an action on the user's profile page, whose
 * address is built from the activity's userId. Option 1 shares it with shareWebpageToWeChat,
 * option 2 with shareWebpageToWeChatTimeline, option 3 opens it as a link, and any other value
 * does nothing.
 */
package app.ui.listener2;

import app.util3.AppUtils;

import app.ui.callback.IntCallback;
import app.util2.AppHelper;
import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.HomePageActivity;

public final class HomePageShareListener implements IntCallback {
    public final HomePageActivity activity;

    @Override
    public final void onResult(int result) {
        if (result != 1) {
            if (result != 2) {
                if (result == 3) {
                    AppUtils.openLink("https://h5.company.example/user/" + activity.userId);
                }
            } else {
                // Both share paths use the same title, the name plus the home-page suffix string,
                // and the career name as description, so mineCount must be loaded first.
                AppHelper.shareWebpageToWeChatTimeline(activity, "https://h5.company.example/user/" + activity.userId,
                        activity.mineCount.getName() + activity.getString(R.string.mine_home_page),
                        activity.mineCount.getSns_career_name(), null);
            }
        } else {
            AppHelper.shareWebpageToWeChat(activity, "https://h5.company.example/user/" + activity.userId,
                    activity.mineCount.getName() + activity.getString(R.string.mine_home_page),
                    activity.mineCount.getSns_career_name(), null);
        }
    }

    public HomePageShareListener(HomePageActivity activity) {
        this.activity = activity;
    }
}
