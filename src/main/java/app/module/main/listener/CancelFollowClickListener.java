/*
 * Row click handler in MineFollowAdapter's followed-organizer list. It publishes the
 * organization's id on the event bus for the unfollow handling, then drops that organization from
 * the adapter's list.
 */
package app.module.main.listener;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mellevo.acecamp.adapter.MineFollowAdapter;
import com.mellevo.acecamp.bean.Organization;

/**
 * Unfollows the organizer: the id goes out on "my_un_follow_organizer" and the row leaves the list.
 */
public final class CancelFollowClickListener implements View.OnClickListener {
    public final MineFollowAdapter adapter;
    public final Organization organization;

    public CancelFollowClickListener(MineFollowAdapter adapter, Organization organization) {
        this.adapter = adapter;
        this.organization = organization;
    }

    @Override
    public final void onClick(View view) {
        LiveEventBus.get("my_un_follow_organizer").post(organization.getId());
        // Removal goes by object equality on the adapter's list, and notifyDataSetChanged redraws
        // every row because no position is kept.
        adapter.organizations.remove(organization);
        adapter.notifyDataSetChanged();
    }
}
