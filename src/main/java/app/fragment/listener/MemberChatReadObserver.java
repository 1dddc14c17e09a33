package app.fragment.listener;

import androidx.lifecycle.Observer;

import app.constant.AppConstants;
import app.util.CommonHelper;

import com.mellevo.acecamp.bean.ChatMessageBean;
import com.mellevo.acecamp.fragment.MemberChatFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Iterator;

public final class MemberChatReadObserver implements Observer {
    public final MemberChatFragment fragment;

    @Override
    public void onChanged(Object obj) {
        int size;
        String str = (String) obj;
        // Mark every chat of the given group as read
        Iterator<ChatMessageBean> it = fragment.chatMessages.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ChatMessageBean next = it.next();
            if (next.getGroupId().equals(str)) {
                next.setReadNum(0);
            }
        }
        StringBuilder builder = new StringBuilder().append(AppConstants.spLiveNameSpaceKey);
        CommonHelper.cacheForLiveInfo(fragment.liveInfo, builder).putList(CommonHelper.newBuilderWith("chat_member_list").append(fragment.liveInfo.getUser_id()).toString(), fragment.chatMessages);
        fragment.chatAdapter.chats = fragment.chatMessages;
        fragment.chatAdapter.notifyDataSetChanged();
        // Total unread count over all chats, stored and broadcast
        size = 0;
        for (ChatMessageBean bean : fragment.chatMessages) {
            size += bean.getReadNum();
        }
        StringBuilder builder2 = new StringBuilder().append(AppConstants.spLiveNameSpaceKey);
        CommonHelper.cacheForLiveInfo(fragment.liveInfo, builder2).putInt(CommonHelper.newBuilderWith("un_read_num").append(fragment.liveInfo.getUser_id()).toString(), size);
        LiveEventBus.get("REFRESH_read_num").post(Integer.valueOf(size));
    }

    public MemberChatReadObserver(MemberChatFragment chatFragment) {
        this.fragment = chatFragment;
    }
}
