/*
 * Posts a MemberChange of "14", the user id from LiveMemberDialog's static liveInfo as a string,
 * and true to LiveEventBus's HOST_TO_MEMBER_CHANGE channel; liveInfo must be set before any click.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.bean.MemberChange;
import com.mellevo.acecamp.widget.LiveMemberDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class HostMemberChange14Listener implements View.OnClickListener {
    public static final HostMemberChange14Listener INSTANCE = new HostMemberChange14Listener();

    @Override
    public final void onClick(View view) {
        LiveEventBus.get("HOST_TO_MEMBER_CHANGE").post(new MemberChange("14", String.valueOf(LiveMemberDialog.liveInfo.getUser_id()), true));
    }
}
