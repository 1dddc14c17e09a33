/*
 * Toggles following for a user row. When already following, a LogoutDialog asks for confirmation
 * and FollowUserUnfollowListener performs the unfollow. Otherwise it follows at once by posting
 * the id on my_follow_user, setting the flag and rebinding the adapter.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.FollowUserAdapter;
import com.mellevo.acecamp.bean.MineCount;
import com.mellevo.acecamp.widget.LogoutDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class FollowUserToggleClickListener implements View.OnClickListener {
    public final FollowUserAdapter adapter;
    public final MineCount mineCount;

    public FollowUserToggleClickListener(FollowUserAdapter adapter, MineCount mineCount) {
        this.adapter = adapter;
        this.mineCount = mineCount;
    }

    @Override
    public void onClick(View v) {
        if (mineCount.getSns_action_flag().isFollowing()) {
            LogoutDialog dialog = LogoutDialog.newInstance(adapter.context.getString(R.string.mine_un_follow));
            dialog.listener = new FollowUserUnfollowListener(adapter, mineCount);
            // The cast throws ClassCastException unless adapter.context is a FragmentActivity.
            dialog.showDialog((FragmentActivity) adapter.context, "CommonDialog");
        } else {
            LiveEventBus.get("my_follow_user").post(String.valueOf(mineCount.getId()));
            // The flag changes without waiting for any reply to the post, and notifyDataSetChanged
            // rebinds every row so the button shows the followed state.
            mineCount.getSns_action_flag().setFollowing(true);
            adapter.notifyDataSetChanged();
        }
    }
}
