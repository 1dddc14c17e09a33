package app.fragment.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import app.constant.AppConstants;
import app.util.CommonHelper;

import com.mellevo.acecamp.adapter.ChatListAdapter;
import com.mellevo.acecamp.bean.ChatMessageBean;
import com.mellevo.acecamp.fragment.MemberChatFragment;

import java.util.Objects;

public final class MemberChatListObserver implements Observer {
    public final MemberChatFragment fragment;

    @Override
    public void onChanged(Object obj) {
        MemberChatFragment memberChatFragment = this.fragment;
        Objects.requireNonNull(memberChatFragment);
        StringBuilder builder = new StringBuilder().append(AppConstants.spLiveNameSpaceKey);
        memberChatFragment.chatMessages = CommonHelper.cacheForLiveInfo(memberChatFragment.liveInfo, builder).getList(CommonHelper.newBuilderWith("chat_member_list").append(memberChatFragment.liveInfo.getUser_id()).toString(), ChatMessageBean.class);
        if (memberChatFragment.chatMessages == null || memberChatFragment.chatMessages.size() <= 0) {
            memberChatFragment.llt_empty.setVisibility(View.VISIBLE);
            return;
        }
        memberChatFragment.llt_empty.setVisibility(View.GONE);
        ChatListAdapter chatAdapter = memberChatFragment.chatAdapter;
        chatAdapter.chats = memberChatFragment.chatMessages;
        chatAdapter.notifyDataSetChanged();
    }

    public MemberChatListObserver(MemberChatFragment memberChatFragment) {
        this.fragment = memberChatFragment;
    }
}
