/*
 * Posts a MemberChange on "HOST_TO_MEMBER_CHANGE" for the clicked live-room member. It first reads
 * the cached chat-member list for the live info's user and reuses any entry whose group id equals
 * the member's user id. When no list is cached or nothing matches, it builds a fresh
 * ChatMessageBean from the member's id, name, score and logo instead.
 */
package app.ui.listener;

import android.view.View;

import com.mellevo.acecamp.adapter.LiveMemberAdapter;
import com.mellevo.acecamp.bean.ChatMessageBean;
import com.mellevo.acecamp.bean.MemberChange;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import app.constant.AppConstants;
import app.model.MemberInfo;
import app.util.CommonHelper;

public final class LiveMemberChatClickListener implements View.OnClickListener {
    public final LiveMemberAdapter adapter;
    public final MemberInfo session;

    public LiveMemberChatClickListener(LiveMemberAdapter adapter, MemberInfo session) {
        this.adapter = adapter;
        this.session = session;
    }

    @Override
    public final void onClick(View v) {
        boolean found = false;

        // The list is read from the live namespace store under "chat_member_list" followed by the
        // live info's user id. A null result means nothing is cached, and the loop is skipped.
        List<ChatMessageBean> list = CommonHelper.cacheForLiveInfo(adapter.liveInfo, new StringBuilder()
                .append(AppConstants.spLiveNameSpaceKey))
                .getList(CommonHelper.newBuilderWith("chat_member_list").append(adapter.liveInfo.getUser_id()).toString(), ChatMessageBean.class);

        if (list != null) {
            for (ChatMessageBean item : list) {
                // Every matching entry posts its own event, so duplicates in the cache post more
                // than once. An entry with a null group id throws here.
                if (item.getGroupId().equals(session.getUserId())) {
                    found = true;
                    LiveEventBus.get("HOST_TO_MEMBER_CHANGE").post(new MemberChange("11", item));
                }
            }
        }
        // Only reached without a match, so exactly one event is posted on this path.
        if (!found) {
            ChatMessageBean item = new ChatMessageBean();
            item.setGroupId(session.getUserId());
            item.setGroupName(session.getName());
            item.setUser_score(session.getUserScore());
            item.setLogo(session.getLogo());

            LiveEventBus.get("HOST_TO_MEMBER_CHANGE").post(new MemberChange("11", item));
        }
    }
}
