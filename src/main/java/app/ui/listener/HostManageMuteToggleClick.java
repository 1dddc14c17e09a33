/*
 * Posts a MemberChange with code "16" and the member's user id on HOST_TO_MEMBER_CHANGE. The flag
 * is the negation of the member's current isManageMute, so a member now false is sent true and one
 * now true is sent false.
 */
package app.ui.listener;

import android.view.View;

import com.mellevo.acecamp.bean.MemberChange;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.model.MemberInfo;

public final class HostManageMuteToggleClick implements View.OnClickListener {
    public final MemberInfo live;

    public HostManageMuteToggleClick(MemberInfo memberInfo) {
        this.live = memberInfo;
    }

    @Override
    public final void onClick(View view) {
        LiveEventBus.get("HOST_TO_MEMBER_CHANGE").post(new MemberChange("16", live.getUserId(), !live.isManageMute()));
    }
}
