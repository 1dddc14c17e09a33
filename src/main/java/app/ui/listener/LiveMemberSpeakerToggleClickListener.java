/*
 * On tap, clears the adapter's currentUserId to an empty string, then posts a MemberChange with
 * code "5" and the member's user id on HOST_TO_MEMBER_CHANGE.
 */
package app.ui.listener;

import android.view.View;

import com.mellevo.acecamp.adapter.LiveMemberAdapter;
import com.mellevo.acecamp.bean.MemberChange;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.model.MemberInfo;

public final class LiveMemberSpeakerToggleClickListener implements View.OnClickListener {
    public final LiveMemberAdapter adapter;
    public final MemberInfo host;

    public LiveMemberSpeakerToggleClickListener(LiveMemberAdapter adapter, MemberInfo member) {
        this.adapter = adapter;
        this.host = member;
    }

    @Override
    public final void onClick(View v) {
        adapter.currentUserId = "";
        // The flag is false when the role is exactly "expert" and true for any other role.
        LiveEventBus.get("HOST_TO_MEMBER_CHANGE").post(new MemberChange("5", host.getUserId(), !host.getRole().equals("expert")));
    }
}
