/*
 * Posts a MemberChange with code "7" and the member's user id on HOST_TO_MEMBER_CHANGE. The flag
 * is true XOR isViewAttendee, which is its negation: false gives true and true gives false.
 */
package app.ui.listener;

import android.view.View;

import com.mellevo.acecamp.bean.MemberChange;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.model.MemberInfo;

public final class HostViewAttendeeToggleClick implements android.view.View.OnClickListener {
    public final MemberInfo member;

    public HostViewAttendeeToggleClick(MemberInfo memberInfo) {
        this.member = memberInfo;
    }

    @Override
    public final void onClick(View view) {
        LiveEventBus.get("HOST_TO_MEMBER_CHANGE").post(new MemberChange("7", this.member.getUserId(), true ^ this.member.isViewAttendee()));
    }
}
