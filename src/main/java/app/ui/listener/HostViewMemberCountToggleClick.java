/*
 * Posts a MemberChange on HOST_TO_MEMBER_CHANGE asking to flip one member's member-count
 * visibility.
 */
package app.ui.listener;

import android.view.View;

import com.mellevo.acecamp.bean.MemberChange;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.model.MemberInfo;

/**
 * Posts change "9" with the opposite of isViewMemberCount as read at click time.
 */
public final class HostViewMemberCountToggleClick implements View.OnClickListener {
    public final MemberInfo live;

    public HostViewMemberCountToggleClick(MemberInfo live) {
        this.live = live;
    }

    @Override
    public final void onClick(View view) {
        // The member is not updated here, so two clicks before it changes post the same value.
        LiveEventBus.get("HOST_TO_MEMBER_CHANGE").post(new MemberChange("9", live.getUserId(), !live.isViewMemberCount()));
    }
}
