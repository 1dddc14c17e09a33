/*
 * A confirm callback for unfollowing. For any int result it posts the user id as a String on
 * my_un_follow_user, clears the row's following flag and rebinds the whole adapter so the button
 * redraws.
 */
package app.ui.listener;

import com.mellevo.acecamp.adapter.FollowUserAdapter;
import com.mellevo.acecamp.bean.MineCount;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.ui.callback.IntCallback;

public final class FollowUserUnfollowListener implements IntCallback {
    public final FollowUserAdapter adapter;
    public final MineCount mineCount;

    public FollowUserUnfollowListener(FollowUserAdapter adapter, MineCount mineCount) {
        this.adapter = adapter;
        this.mineCount = mineCount;
    }

    @Override
    public void onResult(int result) {
        LiveEventBus.get("my_un_follow_user").post(String.valueOf(mineCount.getId()));
        mineCount.getSns_action_flag().setFollowing(false);
        adapter.notifyDataSetChanged();
    }
}
