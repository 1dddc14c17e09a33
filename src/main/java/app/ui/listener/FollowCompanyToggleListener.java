/*
 * Toggles following a company. If it is already followed, the click only shows a confirmation
 * dialog and leaves the unfollow to UnfollowCompanyConfirmListener. Otherwise it follows at once.
 * In both paths the shared Corporation flag and a full adapter refresh keep the list in step with
 * what was posted on the bus.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.FollowCompanyAdapter;
import com.mellevo.acecamp.bean.Corporation;
import com.mellevo.acecamp.widget.LogoutDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class FollowCompanyToggleListener implements View.OnClickListener {
    public final FollowCompanyAdapter adapter;
    public final Corporation corporation;

    public FollowCompanyToggleListener(FollowCompanyAdapter adapter, Corporation corporation) {
        this.adapter = adapter;
        this.corporation = corporation;
    }

    @Override
    public final void onClick(View view) {
        if (corporation.getSns_action_flag().isFollowing()) {
            LogoutDialog instance = LogoutDialog.newInstance(adapter.context.getString(R.string.mine_un_follow));
            instance.listener = new UnfollowCompanyConfirmListener(adapter, corporation);
            instance.show((FragmentActivity) adapter.context, "CommonDialog");
            // Returning here keeps the follow path below from running while the confirmation
            // dialog is shown.
            return;
        }
        // Follow path: posts the id as a String, then sets the local flag and redraws every row,
        // without waiting on any reply to the post.
        LiveEventBus.get("my_follow_company").post(String.valueOf(corporation.getId()));
        corporation.getSns_action_flag().setFollowing(true);
        adapter.notifyDataSetChanged();
    }
}
