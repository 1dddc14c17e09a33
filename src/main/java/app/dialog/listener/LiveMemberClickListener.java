/*
 * Click handler that announces the live host's member group on the HOST_TO_MEMBER_CHANGE event bus
 * with code "11". It reads the cached group list for the live held in the static
 * LiveMemberDialog.liveInfo, which must be set before any click. When no cached group matches, it
 * posts a freshly built group instead.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.ChatMessageBean;
import com.mellevo.acecamp.bean.MemberChange;
import com.mellevo.acecamp.widget.LiveMemberDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.constant.AppConstants;
import app.util.CommonHelper;

import java.util.List;

public final class LiveMemberClickListener implements View.OnClickListener {
    public final LiveMemberDialog dialog;

    @Override
    public final void onClick(View v) {
        // The live's store is opened and read by the key chat_member_list plus
        // the host's user id.
        StringBuilder builder = new StringBuilder().append(AppConstants.spLiveNameSpaceKey);
        // A null list, as when nothing is cached, skips the search and goes straight to the
        // fallback group.
        List<ChatMessageBean> list = CommonHelper.cacheForLiveInfo(LiveMemberDialog.liveInfo, builder)
                .getList(CommonHelper.newBuilderWith("chat_member_list").append(LiveMemberDialog.liveInfo.getUser_id()).toString(),
                        ChatMessageBean.class);
        // Post the host's cached group if present, otherwise a newly built host group
        boolean found = false;
        if (list != null) {
            // The loop has no break, so every bean whose group id equals the host's user id is
            // posted, once per match.
            for (ChatMessageBean bean : list) {
                if (bean.getGroupId().equals(String.valueOf(LiveMemberDialog.liveInfo.getUser_id()))) {
                    LiveEventBus.get("HOST_TO_MEMBER_CHANGE").post(new MemberChange("11", bean));
                    found = true;
                }
            }
        }
        if (!found) {
            // The fallback group carries only a group id and a localized host-team name.
            ChatMessageBean bean = new ChatMessageBean();
            bean.setGroupId(String.valueOf(LiveMemberDialog.liveInfo.getUser_id()));
            bean.setGroupName(dialog.getString(R.string.live_host_team));
            LiveEventBus.get("HOST_TO_MEMBER_CHANGE").post(new MemberChange("11", bean));
        }
    }

    public LiveMemberClickListener(LiveMemberDialog dialog) {
        this.dialog = dialog;
    }
}
