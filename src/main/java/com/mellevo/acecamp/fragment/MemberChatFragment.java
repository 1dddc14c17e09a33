/*
 * Shows the chat messages stored locally for one live session. initView reads liveInfo back from
 * the fragment arguments, builds the adapter with the session role and registers event observers.
 * initData then loads the cached message list for the session user and shows either the list or an
 * empty placeholder. Because liveInfo comes from the arguments, every instance needs a "liveInfo"
 * entry there before initView runs.
 */
package com.mellevo.acecamp.fragment;

import app.base.BaseView;
import app.constant.AppConstants;
import app.fragment.listener.MemberChatListObserver;
import app.fragment.listener.MemberChatReadObserver;
import app.presenter.MemberChatApiHolder;
import app.util.CommonHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.ChatListAdapter;
import com.mellevo.acecamp.bean.ChatMessageBean;
import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.common.base.BaseMvpFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class MemberChatFragment extends BaseMvpFragment<MemberChatApiHolder> implements BaseView {

    /**
     * Null until initData reads the cache, and null or empty when nothing is stored for this user.
     */
    public List<ChatMessageBean> chatMessages = null;
    public LiveInfo liveInfo;

    @BindView(R.id.recyclerViewChat)
    public RecyclerView recyclerViewChat;
    @BindView(R.id.llt_empty)
    public LinearLayout llt_empty;
    public ChatListAdapter chatAdapter = null;

    /**
     * liveInfo must be non-null. initView reads its role, and initData reads its user id. It goes
     * into the arguments too, so a fragment that the system recreates reads it back there.
     */
    public MemberChatFragment(LiveInfo liveInfo) {
        this.liveInfo = liveInfo;
        Bundle bundle = new Bundle();
        bundle.putSerializable("liveInfo", liveInfo);
        setArguments(bundle);
    }

    /**
     * The system recreates fragments through a public no-argument constructor. An instance made
     * this way gets liveInfo only from restored arguments, and initView fails if there are none.
     */
    public MemberChatFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_member_chat;
    }

    @Override
    public void initView(View view) {
        // Always re-reads liveInfo from the arguments, so both constructors lead to the same
        // state.
        liveInfo = (LiveInfo) getArguments().getSerializable("liveInfo");
        presenter = new MemberChatApiHolder();
        presenter.view = this;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        //设置线性布局管理器
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        chatAdapter = new ChatListAdapter(getContext(), liveInfo.getRole());
        recyclerViewChat.setLayoutManager(linearLayoutManager);
        recyclerViewChat.setAdapter(chatAdapter);

        // Bound to the view lifecycle rather than the fragment's, so observers are removed when
        // the view is destroyed and are not doubled when the view is created again.
        LiveEventBus.get("REFRESH_MSG_LIST").observe(getViewLifecycleOwner(), new MemberChatListObserver(this));

        LiveEventBus.get("CLEAR_MESSAGE_READ", String.class)
                .observe(getViewLifecycleOwner(), new MemberChatReadObserver(this));
    }

    @Override
    public void initData() {
        // The key joins "chat_member_list" with the session user id, so a user id of 42 gives
        // "chat_member_list42", read from the store that cacheForLiveInfo picks for this session.
        chatMessages = CommonHelper.cacheForLiveInfo(liveInfo, new StringBuilder().append(AppConstants.spLiveNameSpaceKey))
                .getList("chat_member_list" + liveInfo.getUser_id(), ChatMessageBean.class);

        // An empty or missing list only shows the placeholder and leaves the adapter as it is.
        if (chatMessages != null && chatMessages.size() > 0) {
            llt_empty.setVisibility(View.GONE);
            chatAdapter.chats = chatMessages;
            // 通知程序数据改变，adapter会调用getItemCount()方法重新绘制列表
            chatAdapter.notifyDataSetChanged();
        } else {
            llt_empty.setVisibility(View.VISIBLE);
        }

    }

}
