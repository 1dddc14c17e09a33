/*
 * Posts a MemberChange with code "3", the member's user id and a fixed true on the
 * HOST_TO_MEMBER_CHANGE bus channel when tapped. Acting on it is left to the channel's observers.
 */
package app.ui.listener;

import android.view.View;

import com.mellevo.acecamp.bean.MemberChange;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.model.MemberInfo;

public final class HostStopShareClick implements View.OnClickListener {
    public final MemberInfo live;

    public HostStopShareClick(MemberInfo live) {
        this.live = live;
    }

    @Override
    public final void onClick(View view) {
        LiveEventBus.get("HOST_TO_MEMBER_CHANGE").post(new MemberChange("3", live.getUserId(), true));
    }
}
