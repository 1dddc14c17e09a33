/*
 * Posts a MemberChange with the first argument "6" and the member's user id and name on the
 * "HOST_TO_MEMBER_CHANGE" channel when tapped.
 */
package app.ui.listener;

import android.view.View;

import com.mellevo.acecamp.bean.MemberChange;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.model.MemberInfo;

public final class HostMemberStateClickListener implements android.view.View.OnClickListener {
    public final MemberInfo member;

    public HostMemberStateClickListener(MemberInfo memberInfo) {
        this.member = memberInfo;
    }

    @Override
    public final void onClick(View view) {
        // This uses the same channel as the other host member listener but passes a different
        // first argument and fewer fields.
        LiveEventBus.get("HOST_TO_MEMBER_CHANGE").post(new MemberChange("6", this.member.getUserId(), this.member.getName()));
    }
}
