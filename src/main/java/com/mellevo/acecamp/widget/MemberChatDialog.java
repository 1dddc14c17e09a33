/*
 * Shows a bottom chat panel for one group in a live session: its messages, a send box, and a line
 * naming the team members. Callers set the static liveInfo and chatData before showing it.
 * initView reads chatData's group id to subscribe, so chatData must be non-null by then. initView
 * binds the views, subscribes to event-bus channels tied to the view's lifecycle, and creates the
 * keyboard watcher. initData then fills the title, input state, messages and team line, and
 * attaches the keyboard listener to that watcher. Sending does not add to the list itself: it
 * posts the text on the event bus, and new messages arrive through the per-group refresh channel.
 */
package com.mellevo.acecamp.widget;

import app.util2.AppHelper;

import app.util2.TextHelper;

import app.constant.AppConstants;

import app.util.CommonHelper;
import app.util2.KeyboardHeightWatcher;
import app.util2.span.AgreementSpan;
import app.model.MemberInfo;
import app.storage.SpUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.ChatMessageBean;
import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.acecamp.bean.MemberChange;
import com.mellevo.common.widget.BaseDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Description: 对话
 */

public class MemberChatDialog extends BaseDialog {

    /**
     * Read for the message permission, the live's user id and the member cache lookups. It is
     * replaced whenever LIVE_INFO_REFRESH fires.
     */
    public static LiveInfo liveInfo;
    /**
     * The open group's data. Its group id keys the refresh channel, the send event and the
     * read-clear event.
     */
    public static ChatMessageBean chatData;

    public ImageView backImage;
    public TextView titleView, teamNumView;
    public RecyclerView messageList;
    public EditText msgInput;
    public Button sendButton;
    public NestedScrollView scrollView;

    /**
     * Created in initView, and initData assigns its listener, so initView must run first.
     */
    public KeyboardHeightWatcher keyboardWatcher = null;
    /**
     * The last keyboard state seen, so that a show or hide is posted only when the state changes.
     */
    public boolean keyboardShown = false;
    public ChatAdapter chatAdapter = null;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_member_chat;
    }

    @Override
    public int getDialogStyle() {
        return R.style.dialog_chat_bg_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {

        // Overrides the base dialog's margin and dim amount for this panel.
        margin = 0;
        dimAmount = 0.8;

        backImage = view.findViewById(R.id.img_back);
        titleView = view.findViewById(R.id.tv_title);
        teamNumView = view.findViewById(R.id.tv_team_num);

        scrollView = view.findViewById(R.id.nested_scroll);
        messageList = view.findViewById(R.id.recyclerViewMsg);
        msgInput = view.findViewById(R.id.edit_msg);
        sendButton = view.findViewById(R.id.btn_send_msg);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setStackFromEnd(true);//焦点聚焦latest message items


        // The adapter receives liveInfo once, here. Later LIVE_INFO_REFRESH events replace only
        // the static field.
        chatAdapter = new ChatAdapter(getContext(), liveInfo);

        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(chatAdapter);

        //消息详情
        LiveEventBus.get("REFRESH_MSG_DETAIL" + chatData.getGroupId(), ChatMessageBean.class).observe(getViewLifecycleOwner(), chat -> {
            // Only a non-empty message list replaces chatData, so an empty update leaves the shown
            // messages in place.
            if (chat != null && chat.getChatMessages() != null && chat.getChatMessages().size() > 0) {
                chatData = chat;
                updateInputState();
                refreshMessages();
            }
        });

        // Decides the input state from the posted value rather than from the static liveInfo.
        LiveEventBus.get("REFRESH_LiveMemberDialog", LiveInfo.class).observe(getViewLifecycleOwner(), value -> {

            // As in updateInputState, the input is enabled when messaging is allowed or the group id
            // equals the live's own user id. Disabling it also clears any typed text.
            if (value.getSettings().isView_message() || String.valueOf(value.getUser_id()).equals(chatData.getGroupId())) {
                msgInput.setEnabled(true);
                msgInput.setHint(getResources().getString(R.string.live_chat_send_msg));
            } else {
                msgInput.setEnabled(false);
                msgInput.setText("");
                msgInput.setHint(getResources().getString(R.string.live_chat_send_msg_enable));
            }
        });

        // Only stores the new info. The input follows it at the next updateInputState call.
        LiveEventBus.get("LIVE_INFO_REFRESH", LiveInfo.class).observe(getViewLifecycleOwner(), value->{
            liveInfo=value;
        });

        msgInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
        msgInput.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // 当actionId == XX_SEND 或者 XX_DONE时都触发
            // 或者event.getKeyCode == ENTER 且 event.getAction == ACTION_DOWN时也触发
            // 注意，这是一定要判断event != null。因为在某些输入法上会返回null。
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                // Routes through the send button so the empty-text check lives in one place.
                sendButton.performClick();
                return true;
            }else {
                return false;
            }

        });


        // Nothing is posted while CommonHelper.isTextEmpty reports the input empty.
        sendButton.setOnClickListener(view1 -> {
            //发送
            if (!CommonHelper.isTextEmpty(msgInput)) {
                // The trimmed text goes to the room as a message to this group. Clearing
                // the input afterwards also disables the button through the text watcher.
                LiveEventBus.get("HOST_TO_MEMBER_CHANGE")
                        .post(new MemberChange("12", chatData.getGroupId(), msgInput.getText().toString().trim(), false));
                msgInput.setText("");
            }

        });

        backImage.setOnClickListener(view1 -> {
            // Dismisses through getDialog(); requireNonNull throws if there is none.
            Objects.requireNonNull(getDialog()).dismiss();
        });

        //监听输入框
        msgInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled, with bg_blue_r2, only while the box has text. Empty text
                // disables it and switches to bg_9c_r2.
                if (CommonHelper.isTextEmpty(msgInput)) {
                    sendButton.setEnabled(false);
                    sendButton.setBackgroundResource(R.drawable.bg_9c_r2);
                } else {
                    sendButton.setEnabled(true);
                    sendButton.setBackgroundResource(R.drawable.bg_blue_r2);

                }
            }
        });

        // The null check means the watcher is built once per dialog instance, even if initView
        // runs again.
        if (keyboardWatcher == null) {

            keyboardWatcher = new KeyboardHeightWatcher(getActivity());
        }
    }

    @Override
    public void initData(Bundle bundle) {
        // The input state and the messages are set before the team line is built.
        titleView.setText(chatData.getGroupName());
        updateInputState();
        refreshMessages();

        //团队成员
        List<String> hostIds = CommonHelper.loadLiveInfo(liveInfo, new StringBuilder().append(AppConstants.spLiveNameSpaceKey), "HOST_LIST", String.class);
        // The host, expert and unmuted lists hold ids, each looked up in the live cache as "live_"
        // + id. The muted list already holds MemberInfo objects and is appended whole.
        List<String> expertIds = CommonHelper.loadLiveInfo(liveInfo, new StringBuilder().append(AppConstants.spLiveNameSpaceKey), "EXPERT_LIST", String.class);
        List<String> unmuteIds = CommonHelper.loadLiveInfo(liveInfo, new StringBuilder().append(AppConstants.spLiveNameSpaceKey), "UNMUTE_AUDIENCE_LIST", String.class);
        List<MemberInfo> muteIds = CommonHelper.loadLiveInfo(liveInfo, new StringBuilder().append(AppConstants.spLiveNameSpaceKey), "MUTE_AUDIENCE_LIST", MemberInfo.class);

        ArrayList<MemberInfo> teamList = new ArrayList<>();

        if (hostIds != null && hostIds.size() > 0) {
            for (String key : hostIds) {

                // An id with no cached member is skipped.
                MemberInfo model = CommonHelper.cacheForLiveInfo(liveInfo, new StringBuilder().append(AppConstants.spLiveNameSpaceKey)).getObject("live_" + key, MemberInfo.class);
                if (model != null) {
                    teamList.add(model);
                }
            }
        }

        if (expertIds != null && expertIds.size() > 0) {
            for (String key : expertIds) {
                MemberInfo model = CommonHelper.cacheForLiveInfo(liveInfo, new StringBuilder().append(AppConstants.spLiveNameSpaceKey)).getObject("live_" + key, MemberInfo.class);
                if (model != null) {
                    teamList.add(model);
                }
            }
        }
        //待入会成员
        if (unmuteIds != null && unmuteIds.size() > 0) {
            for (String key : unmuteIds) {
                MemberInfo model = CommonHelper.cacheForLiveInfo(liveInfo, new StringBuilder().append(AppConstants.spLiveNameSpaceKey)).getObject("live_" + key, MemberInfo.class);
                if (model != null) {
                    teamList.add(model);
                }
            }
        }
        //属于团队，还没入会成员
        teamList.addAll(muteIds);

        //过滤其他团队的成员
        ArrayList<String> teamName = new ArrayList<>();
        // Keeps the names of members flagged isOwnTeam or in this chat's group, in list order.
        // Repeated names are not removed here.
        for (MemberInfo model : teamList) {
            if (model != null) {
                if (model.isOwnTeam() || chatData.getGroupId().equals(model.getGroupId())) {
                    teamName.add(model.getName());
                }
            }
        }

        // The live's own name is appended once when no kept member carried it.
        if (!teamName.contains(liveInfo.getName())) {
            teamName.add(liveInfo.getName());
        }

        //成员
        String teamMsg = "";
        // With save_language 1, the line is the lead text, the joined names and the trailing text.
        // Any other value, including the default 2, also puts the count before the trailing text,
        // so names A and B add "2".
        if (SpUtils.getDefault().sp.getInt("save_language", 2) == 1) {
            teamMsg = getString(R.string.live_team_have) + TextHelper.joinCommas(teamName) + getString(R.string.live_team_have_member);
        } else {
            teamMsg = getString(R.string.live_team_have) + TextHelper.joinCommas(teamName) + teamName.size() + getString(R.string.live_team_have_member);
        }

        // The joined names are highlighted inside the line in #596a7a.
        String name = TextHelper.joinCommas(teamName);
        ArrayList<AgreementSpan> memberSpans = new ArrayList<>();
        memberSpans.add(new AgreementSpan(name, -1, Color.parseColor("#596a7a"), true));
        teamNumView.setText(AppHelper.buildHighlightedText(getContext(), teamMsg, memberSpans));

        //监听键盘变化
        keyboardWatcher.keyboardListener = new KeyboardHeightWatcher.KeyboardListener() {
            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                // Posts only on a change from shown to hidden; repeated hidden callbacks are
                // ignored, and the shown branch works the same way.
                if (keyboardShown) {
                    keyboardShown = false;
                    adjustForKeyboard(false);
                }

            }

            @Override
            public void onKeyboardShown(int keyboardHeight) {
                if (!keyboardShown) {
                    keyboardShown = true;
                    adjustForKeyboard(true);
                }
            }
        };
    }

    /**
     * Tells the live screen to move the chat above the keyboard, or back.
     */
    public final void adjustForKeyboard(boolean shown) {
        LiveEventBus.get("CHANGE_PARAMS_FOR_CHAT").post(shown);
    }

    /**
     * 更新输入状态
     */
    public final void updateInputState() {
        // Reads the static liveInfo, so it reflects the latest LIVE_INFO_REFRESH. A closed input
        // also loses any typed text.
        if (liveInfo.getSettings().isView_message() || String.valueOf(liveInfo.getUser_id()).equals(chatData.getGroupId())) {
            msgInput.setEnabled(true);
            msgInput.setHint(R.string.live_chat_send_msg);
        } else {
            msgInput.setEnabled(false);
            msgInput.setText("");
            msgInput.setHint(R.string.live_chat_send_msg_enable);
        }
    }

    /**
     * Shows chatData's messages only when there is at least one. Otherwise the list keeps what it
     * had and no read-clear is posted.
     */
    public final void refreshMessages() {
        if (chatData != null) {
            if (chatData.getChatMessages() != null && chatData.getChatMessages().size() > 0) {

                // The adapter takes the message list as its data, then redraws every row.
                chatAdapter.mdata = chatData.getChatMessages();
                chatAdapter.notifyDataSetChanged();

                // Posted so that it runs after the new rows are laid out; it then scrolls to the
                // bottom of the scroll view's first child.
                scrollView.post(() -> { scrollView.scrollTo(0, scrollView.getChildAt(0).getBottom());});

                //清理未读消息
                LiveEventBus.get("CLEAR_MESSAGE_READ").post(chatData.getGroupId());
            }
        }
    }

}
