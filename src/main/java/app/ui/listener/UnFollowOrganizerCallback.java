/*
 * Runs once the organizer unfollow is confirmed. It posts the organization id on
 * my_un_follow_organizer, clears the local following flag, and redraws the adapter so the row
 * updates at once. The int result passed in is not read.
 */
package app.ui.listener;

import app.ui.callback.IntCallback;

import com.mellevo.acecamp.adapter.FollowOrganizerAdapter;
import com.mellevo.acecamp.bean.Organization;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Objects;

public final class UnFollowOrganizerCallback implements IntCallback {
    public final FollowOrganizerAdapter adapter;
    public final Organization organization;

    public UnFollowOrganizerCallback(FollowOrganizerAdapter adapter, Organization organization) {
        this.adapter = adapter;
        this.organization = organization;
    }

    @Override
    public final void onResult(int result) {
        Objects.requireNonNull(adapter);
        LiveEventBus.get("my_un_follow_organizer").post(organization.getId());
        organization.getSns_action_flag().setFollowing(false);
        adapter.notifyDataSetChanged();
    }
}
