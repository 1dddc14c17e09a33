/*
 * Click handler that posts the organization's id on the unfollow_co_organization event bus
 * channel; whatever observes that channel does the unfollow work.
 */
package app.ui.listener;

import android.view.View;

import com.mellevo.acecamp.bean.Organization;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class UnfollowOrganizationClick implements View.OnClickListener {
    public final Organization organization;

    public UnfollowOrganizationClick(Organization organization) {
        this.organization = organization;
    }

    @Override
    public final void onClick(View view) {
        LiveEventBus.get("unfollow_co_organization").post(organization.getId());
    }
}
