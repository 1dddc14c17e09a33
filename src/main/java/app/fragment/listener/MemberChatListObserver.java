/*
 * On each emission, ignoring its value, reloads the member chat list for the fragment's live
 * session from a cache and shows either the empty view or the list.
 */
package app.fragment.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import app.constant.AppConstants;
import app.util.CommonHelper;

import com.mellevo.acecamp.bean.ChatMessageBean;
import com.mellevo.acecamp.fragment.MemberChatFragment;

import java.util.Objects;

public final class MemberChatListObserver implements Observer {
    public final MemberChatFragment fragment;

    @Override
    public void onChanged(Object obj) {
        Objects.requireNonNull(fragment);
        StringBuilder builder = new StringBuilder().append(AppConstants.spLiveNameSpaceKey);
        // The cache is found from liveInfo and a builder seeded with the live namespace key, then
        // read under "chat_member_list" plus the live user id; chatMessages is replaced each time,
        // even by null.
        fragment.chatMessages = CommonHelper.cacheForLiveInfo(fragment.liveInfo, builder).getList(CommonHelper.newBuilderWith("chat_member_list").append(fragment.liveInfo.getUser_id()).toString(), ChatMessageBean.class);
        // A null or empty result shows the empty view and returns, leaving the adapter with its
        // earlier list.
        if (fragment.chatMessages == null || fragment.chatMessages.size() <= 0) {
            fragment.llt_empty.setVisibility(View.VISIBLE);
            return;
        }
        fragment.llt_empty.setVisibility(View.GONE);
        // The adapter gets the same list reference before notifyDataSetChanged, so the redraw uses
        // the new items.
        fragment.chatAdapter.chats = fragment.chatMessages;
        fragment.chatAdapter.notifyDataSetChanged();
    }

    public MemberChatListObserver(MemberChatFragment memberChatFragment) {
        this.fragment = memberChatFragment;
    }
}
