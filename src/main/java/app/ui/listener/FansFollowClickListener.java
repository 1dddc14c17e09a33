/*
 * Handles the follow button on a fan row. If the user is already followed, a confirmation dialog
 * is shown whose callback handles the unfollow. Otherwise a follow request is posted on the event
 * bus for another part of the app to carry out.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.FollowMeAdapter;
import com.mellevo.acecamp.bean.MineCount;
import com.mellevo.acecamp.widget.LogoutDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class FansFollowClickListener implements android.view.View.OnClickListener {
    public final FollowMeAdapter adapter;
    public final MineCount mineCount;

    public FansFollowClickListener(FollowMeAdapter followMeAdapter, MineCount mineCount2) {
        this.adapter = followMeAdapter;
        this.mineCount = mineCount2;
    }

    @Override
    public final void onClick(View view) {
        if (this.mineCount.getSns_action_flag().isFollowing()) {
            LogoutDialog dialog = LogoutDialog.newInstance(this.adapter.context.getString(R.string.mine_un_follow));
            dialog.listener = new UnfollowFanCallback(this.mineCount);
            // The cast requires the adapter's context to be a FragmentActivity; any other context
            // type throws ClassCastException.
            dialog.showDialog((FragmentActivity) this.adapter.context, "CommonDialog");
        } else {
            // The id is posted as a String, and the local following flag is left unchanged here.
            LiveEventBus.get("follow_my_fans").post(String.valueOf(this.mineCount.getId()));
        }
    }
}
