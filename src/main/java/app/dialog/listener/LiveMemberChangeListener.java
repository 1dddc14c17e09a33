/*
 * Shared click handler that posts a MemberChange on the HOST_TO_MEMBER_CHANGE channel, built from
 * the fixed code "13", the static live info's user id as text, and true.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.bean.MemberChange;
import com.mellevo.acecamp.widget.LiveMemberDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class LiveMemberChangeListener implements View.OnClickListener {

    public final static LiveMemberChangeListener INSTANCE = new LiveMemberChangeListener();

    @Override
    public final void onClick(View view) {
        LiveEventBus.get("HOST_TO_MEMBER_CHANGE").post(new MemberChange("13", String.valueOf(LiveMemberDialog.liveInfo.getUser_id()), true));

    }
}
