/*
 * Toggles following an organizer from a list row. When the organizer is already followed, a
 * confirmation dialog is shown, and UnFollowOrganizerCallback gets the adapter and organizer so it
 * can act on the confirmation. When it is not followed, the follow request is posted on the event
 * bus and the row is updated at once.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.FollowOrganizerAdapter;
import com.mellevo.acecamp.bean.Organization;
import com.mellevo.acecamp.widget.LogoutDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class FollowOrganizerClickListener implements android.view.View.OnClickListener {
    public final FollowOrganizerAdapter adapter;
    public final Organization organization;

    public FollowOrganizerClickListener(FollowOrganizerAdapter followOrganizerAdapter, Organization organization2) {
        this.adapter = followOrganizerAdapter;
        this.organization = organization2;
    }

    @Override
    public final void onClick(View view) {
        if (this.organization.getSns_action_flag().isFollowing()) {
            LogoutDialog dialog = LogoutDialog.newInstance(this.adapter.context.getString(R.string.mine_un_follow));
            dialog.listener = new UnFollowOrganizerCallback(this.adapter, this.organization);
            // The cast requires the adapter's context to be a FragmentActivity, or
            // ClassCastException is thrown.
            dialog.showDialog((FragmentActivity) this.adapter.context, "CommonDialog");
        } else {
            LiveEventBus.get("my_follow_organizer").post(this.organization.getId());
            // The flag is set locally before any reply, so the button shows as followed
            // immediately.
            this.organization.getSns_action_flag().setFollowing(true);
            // Redraws every row so the changed flag appears; a later tap then takes the unfollow
            // branch.
            this.adapter.notifyDataSetChanged();
        }
    }
}
