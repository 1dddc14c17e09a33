/*
 * Posts a MemberChange with code "4", the presenter's user id and a fixed true on the
 * HOST_TO_MEMBER_CHANGE bus channel when tapped. Acting on it is left to the channel's observers.
 */
package app.ui.listener;

import android.view.View;

import app.model.MemberInfo;

import com.mellevo.acecamp.bean.MemberChange;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class HostStopVideoClick implements View.OnClickListener {
    public final MemberInfo presenter;

    public HostStopVideoClick(MemberInfo presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        LiveEventBus.get("HOST_TO_MEMBER_CHANGE").post(new MemberChange("4", presenter.getUserId(), true));
    }
}
