/*
 * On click, posts a MemberChange on "HOST_TO_MEMBER_CHANGE" built from "2", the presenter's user
 * id and the inverse of their current mute flag. A muted presenter therefore yields false.
 */
package app.ui.listener;

import android.view.View;

import app.model.MemberInfo;

import com.mellevo.acecamp.bean.MemberChange;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class HostMemberTypeTwoToggleListener implements View.OnClickListener {
    public final MemberInfo presenter;

    public HostMemberTypeTwoToggleListener(MemberInfo presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        LiveEventBus.get("HOST_TO_MEMBER_CHANGE").post(new MemberChange("2", presenter.getUserId(), !presenter.isMute()));
    }
}
