/*
 * Posts a MemberChange with code "8" and the member's user id on HOST_TO_MEMBER_CHANGE. The flag
 * is the negation of the member's current isViewMessage, so each tap asks for the opposite state.
 */
package app.ui.listener;

import android.view.View;

import com.mellevo.acecamp.bean.MemberChange;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.model.MemberInfo;

public final class HostViewMessageToggleClick implements View.OnClickListener {
    public final MemberInfo member;

    public HostViewMessageToggleClick(MemberInfo member) {
        this.member = member;
    }

    @Override
    public final void onClick(View view) {
        LiveEventBus.get("HOST_TO_MEMBER_CHANGE").post(new MemberChange("8", member.getUserId(), !member.isViewMessage()));
    }
}
