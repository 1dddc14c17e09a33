/*
 * Shows the public chat channel of a live session: a message list filled from a local cache, a
 * text box with a send button and, for the broadcaster role, controls to open or close the
 * channel. The session comes in through the constructor, which also stores it in the arguments.
 * initView reads it back from there and builds the presenter, the adapter and the input listeners.
 * initData then sets the controls and input state from the role and the public-channel flag, loads
 * cached messages and installs the keyboard listener, so it needs initView to have run first.
 * Helper listener objects receive this fragment and work through its public fields.
 */
package com.mellevo.acecamp.fragment;

import app.fragment.listener.MemberChatEditorActionListener;
import app.fragment.listener.MemberChatHostClosedListener;
import app.fragment.listener.MemberChatRefreshObserver;
import app.fragment.listener.MemberChatSendClickListener;
import app.fragment.listener.MemberPublicChatFocusRunnable;
import app.presenter.MemberChatApiHolder;
import app.util2.KeyboardHeightWatcher;
import app.base.BaseView;
import app.util.CommonHelper;
import app.constant.AppConstants;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.ChatMessage;
import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.acecamp.widget.ChatAdapter;
import com.mellevo.acecamp.widget.DefaultDialog;
import com.mellevo.common.base.BaseMvpFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class MemberPublicChatFragment extends BaseMvpFragment<MemberChatApiHolder> implements BaseView  {

    @BindView(R.id.edit_msg)
    public EditText edit_msg;
    @BindView(R.id.btn_send_msg)
    public Button btn_send_msg;
    @BindView(R.id.nested_scroll)
    public NestedScrollView nested_scroll;
    @BindView(R.id.recyclerViewMsg)
    public RecyclerView recyclerViewMsg;
    public List<ChatMessage> messages = null;//公共频道消息列表
    public ChatAdapter chatAdapter = null;
    public LiveInfo liveInfo;
    @BindView(R.id.llt_host_open)
    public LinearLayout llt_host_open;
    @BindView(R.id.llt_host_close)
    public LinearLayout llt_host_close;

    /**
     * Stores the live session. Its role, public-channel flag and user id drive initData and
     * loadMessages. It goes into the arguments too, so a fragment that the system recreates reads
     * it back there.
     */
    public MemberPublicChatFragment(LiveInfo liveInfo) {
        this.liveInfo = liveInfo;
        Bundle bundle = new Bundle();
        bundle.putSerializable("liveInfo", liveInfo);
        setArguments(bundle);
    }

    /**
     * Leaves liveInfo unset; initView takes it from the arguments instead.
     */
    public MemberPublicChatFragment() {
    }


    @OnClick({R.id.llt_host_open,R.id.llt_host_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opening takes effect at once: the change is posted on HOST_CHANGE_PUBLIC_CHAT and
            // the view switches to the same state initData shows when the channel is allowed.
            case R.id.llt_host_open:
                LiveEventBus.get("HOST_CHANGE_PUBLIC_CHAT").post(true);
                llt_host_close.setVisibility(View.VISIBLE);
                llt_host_open.setVisibility(View.GONE);
                edit_msg.setEnabled(true);
                edit_msg.setHint(getString(R.string.common_please_enter));
                break;
            // Closing changes nothing here; it only shows a confirmation dialog, and its listener
            // receives this fragment to act on the answer.
            case R.id.llt_host_close:

                DefaultDialog dialog = DefaultDialog.newTitledRedInstance(
                        getString(R.string.event_live_close_public_chat), getString(R.string.event_live_close_public_chat_sure), getString(R.string.common_cancel),
                        getString(R.string.common_yes), true);
                dialog.listener = new MemberChatHostClosedListener(this);
                dialog.showDialog(getActivity(), "CommonDialog");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_public_chat;
    }

    @Override
    public void initView(View view) {
        // Overwrites any value set by the constructor, so the arguments are the single source for
        // the session.
        liveInfo = (LiveInfo) getArguments().getSerializable("liveInfo");
        presenter = new MemberChatApiHolder();
        presenter.view = this;
        // Observing with the view lifecycle owner ties the refresh observer to this view, so it is
        // dropped when the view is destroyed.
        LiveEventBus.get("REFRESH_PUBLIC_MSG").observe(getViewLifecycleOwner(),
                new MemberChatRefreshObserver(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Stacking from the end keeps the latest messages at the bottom and in sight when the list
        // is short.
        layoutManager.setStackFromEnd(true);
        chatAdapter = new ChatAdapter(getContext(), liveInfo);
        recyclerViewMsg.setLayoutManager(layoutManager);
        recyclerViewMsg.setAdapter(chatAdapter);
        edit_msg.setImeOptions(EditorInfo.IME_ACTION_SEND);
        edit_msg.setOnEditorActionListener(new MemberChatEditorActionListener(this));
        btn_send_msg.setOnClickListener(new MemberChatSendClickListener(this));
        edit_msg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-evaluated on every edit: an empty box disables send with the bg_9c_r2
                // background, any other text enables it with bg_blue_r2.
                if (CommonHelper.isTextEmpty(edit_msg)) {
                    btn_send_msg.setEnabled(false);
                    btn_send_msg.setBackgroundResource(R.drawable.bg_9c_r2);
                } else {
                    btn_send_msg.setEnabled(true);
                    btn_send_msg.setBackgroundResource(R.drawable.bg_blue_r2);
                }
            }
        });
        // The watcher lives in a field of the fragment, so it is reused if the view is built
        // again.
        if (keyboardHelper == null) {
            keyboardHelper = new KeyboardHeightWatcher(getActivity());
        }

    }

    @Override
    public void initData() {
        // Only the broadcaster sees the open/close controls; the allow_public_channel flag picks
        // which one and whether typing is possible. Every other role gets both controls hidden and
        // an enabled input.
        if (liveInfo.getRole().equals("broadcaster")) {
            if (liveInfo.isAllow_public_channel()) {
                llt_host_close.setVisibility(View.VISIBLE);
                llt_host_open.setVisibility(View.GONE);
                edit_msg.setEnabled(true);
                edit_msg.setHint(getString(R.string.common_please_enter));
            } else {
                llt_host_close.setVisibility(View.GONE);
                llt_host_open.setVisibility(View.VISIBLE);
                edit_msg.setEnabled(false);
                edit_msg.setHint(getString(R.string.event_live_please_open_chat));
            }
            loadMessages();
        } else {
            llt_host_open.setVisibility(View.GONE);
            llt_host_close.setVisibility(View.GONE);
            edit_msg.setEnabled(true);
            edit_msg.setHint(getString(R.string.common_please_enter));
            loadMessages();
        }
        // Replaced on each initData call, so only the newest listener receives keyboard events.
        keyboardHelper.keyboardListener = new KeyboardHeightWatcher.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                // Repeated shown callbacks post true only once until the keyboard is hidden again.
                if (MemberPublicChatFragment.this.paramsChanged) {
                    return;
                }
                MemberPublicChatFragment.this.paramsChanged = true;
                LiveEventBus.get("CHANGE_PARAMS_FOR_CHAT").post(true);
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                // false is posted only after a matching true, keeping CHANGE_PARAMS_FOR_CHAT posts
                // paired.
                if (MemberPublicChatFragment.this.paramsChanged) {
                    MemberPublicChatFragment.this.paramsChanged = false;
                    LiveEventBus.get("CHANGE_PARAMS_FOR_CHAT").post(false);
                }
            }
        };

    }

    /**
     * 初始化获取聊天信息
     */
    public final void loadMessages() {
        // The cache is chosen from liveInfo plus the live namespace key, and the list key is the
        // public_chat_message_list builder with the user id appended, so each user has a separate
        // list.
        messages = CommonHelper.cacheForLiveInfo(liveInfo, new StringBuilder().append(AppConstants.spLiveNameSpaceKey)
                ).getList(CommonHelper.newBuilderWith("public_chat_message_list")
                .append(liveInfo.getUser_id()).toString(), ChatMessage.class);
        // A null or empty cached list leaves the adapter's current data as it is.
        if (messages != null && messages.size() > 0) {
            chatAdapter.mdata = messages;
            chatAdapter.notifyDataSetChanged();
            // Posting defers the focus runnable until the scroll view has processed the pending
            // layout for the new data.
            nested_scroll.post(new MemberPublicChatFocusRunnable(this));
        }
    }

    /**
     * 是否改变了布局,显示键盘时和隐藏键盘时只处理一次
     */
    public boolean paramsChanged = false;
    /**
     * Created in initView when still null and used by initData.
     */
    public KeyboardHeightWatcher keyboardHelper = null;

}
