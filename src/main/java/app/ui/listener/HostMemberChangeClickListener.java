/*
 * Posts a MemberChange built from a member's profile fields on the "HOST_TO_MEMBER_CHANGE" channel
 * when tapped.
 */
package app.ui.listener;

import android.view.View;

import com.mellevo.acecamp.bean.MemberChange;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.model.MemberInfo;

public final class HostMemberChangeClickListener implements android.view.View.OnClickListener {
    public final MemberInfo member;

    public HostMemberChangeClickListener(MemberInfo memberInfo) {
        this.member = memberInfo;
    }

    @Override
    public final void onClick(View view) {
        // The first argument is "1", and the logo, name, organization name, organization type id
        // and position name follow in that order.
        LiveEventBus.get("HOST_TO_MEMBER_CHANGE").post(new MemberChange("1", this.member.getLogo(), this.member.getName(), this.member.getScOrganizationName(), this.member.getOrganizationTypeId(), this.member.getPositionName()));
    }
}
