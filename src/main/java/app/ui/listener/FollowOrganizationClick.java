/*
 * Click handler that posts the organization's id on the follow_co_organization event bus channel;
 * whatever observes that channel does the follow work.
 */
package app.ui.listener;

import android.view.View;

import com.mellevo.acecamp.bean.Organization;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class FollowOrganizationClick implements View.OnClickListener {
    public final Organization organization;

    public FollowOrganizationClick(Organization organization) {
        this.organization = organization;
    }

    @Override
    public final void onClick(View view) {
        LiveEventBus.get("follow_co_organization").post(organization.getId());
    }
}
