/*
 * Renders the chat messages of a live session in a RecyclerView, one row per ChatMessage in mdata.
 * getItemViewType tags messages whose sender id equals the live's user id as type 2 and all others
 * as type 1. onCreateViewHolder turns type 1 into a left-hand row and any other type into a
 * right-hand row, and onBindViewHolder fills either holder by the same rules. Sender names and
 * avatars come from a MemberInfo cache scoped to liveInfo and keyed by "live_" plus the sender id,
 * so a sender with no cached entry shows only the time and the text.
 */
package com.mellevo.acecamp.widget;

import app.model.MemberInfo;
import app.util.CommonHelper;
import app.constant.AppConstants;
import app.util2.DateUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.ChatMessage;
import com.mellevo.acecamp.bean.LiveInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context mContext;
    /**
     * Callers fill this list directly; the adapter neither copies nor sorts it, its size is the
     * row count, and an empty list shows no rows.
     */
    public List<ChatMessage> mdata = new ArrayList<>();
    /**
     * Supplies both the owner id that picks the row side and the role that onBindViewHolder checks
     * before showing real names, so it must be non-null before the first bind.
     */
    public LiveInfo liveInfo;

    public ChatAdapter(Context mContext,LiveInfo liveInfo) {
        this.mContext = mContext;
        this.liveInfo = liveInfo;
    }

    @Override
    public int getItemCount() {
        return mdata.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The sender id is compared as a string, so the numeric user_id goes through
        // String.valueOf first; getSendUid must not be null or equals throws.
        // messages sent by the live's owner use the right-hand layout
        if (mdata.get(position).getSendUid().equals(String.valueOf(liveInfo.getUser_id()))){
            // onCreateViewHolder treats every value other than 1 as a right-hand row, so type 2
            // becomes a RightViewHolder.
            return 2;
        }
        // Type 1 is the only value that onCreateViewHolder inflates as a left-hand row.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatMessage mChatMessage = mdata.get(position);
        // Looked up once per bind from the live-scoped cache, so a sender id "42" reads the key
        // "live_42"; when the lookup gives null, the row keeps the anonymous defaults set below.
        MemberInfo memberInfo = CommonHelper.cacheForLiveInfo(liveInfo, new StringBuilder().append(AppConstants.spLiveNameSpaceKey))
                .getObject(CommonHelper.newBuilderWith("live_").append(mChatMessage.getSendUid()).toString(), MemberInfo.class);
        if (holder instanceof LeftViewHolder) {
            LeftViewHolder mHolder = (LeftViewHolder) holder;
            // Holders are reused for other positions, so avatar, name and nickname are cleared
            // first; otherwise a row with no cached member would keep the previous row's sender.
            mHolder.avatar.setVisibility(View.INVISIBLE);
            mHolder.nameView.setText("");
            mHolder.nikeNameView.setVisibility(View.GONE);
            if (memberInfo != null){
                // The real name, plus a nickname, is shown when the sender is a broadcaster or
                // expert or when liveInfo's own role is broadcaster; every other sender is shown
                // only by nickname. getRole must be non-null on both objects or equals throws.
                if (memberInfo.getRole().equals("broadcaster") || memberInfo.getRole().equals("expert") || liveInfo.getRole().equals("broadcaster")){
                    mHolder.avatar.setAvatar(memberInfo.getLogo(),memberInfo.getName());
                    mHolder.avatar.setVisibility(View.VISIBLE);
                    mHolder.nameView.setText(memberInfo.getName());
                    if (memberInfo.getUserNickname() != null){
                        mHolder.nikeNameView.setVisibility(View.VISIBLE);
                        // A nickname "cc" is shown as "(cc)" next to the real name.
                        mHolder.nikeNameView.setText(CommonHelper.newBuilderWith("(").append(memberInfo.getUserNickname()).append(")").toString());
                    } else {
                        mHolder.nikeNameView.setVisibility(View.GONE);
                    }
                } else {
                    // In this branch the nickname becomes the main name, so the separate nickname
                    // view is hidden; a null nickname leaves the avatar hidden and the name blank.
                    mHolder.nikeNameView.setVisibility(View.GONE);
                    if (memberInfo.getUserNickname() != null){
                        mHolder.avatar.setAvatar(memberInfo.getLogo(),memberInfo.getUserNickname());
                        mHolder.avatar.setVisibility(View.VISIBLE);
                        mHolder.nameView.setText(memberInfo.getUserNickname());
                    }
                }
            }
            // The time is divided by 1000 before formatting, so 1500000 becomes 1500.
            mHolder.timeView.setText(DateUtils.formatGmtTime(mChatMessage.getTime()/1000));
            mHolder.contentView.setText(mChatMessage.getMsg());
        } else if (holder instanceof RightViewHolder) {
            // Bound by the same rules as the left-hand row; only the layout and the id of the name
            // view differ.
            RightViewHolder mHolder = (RightViewHolder) holder;
            mHolder.avatar.setVisibility(View.INVISIBLE);
            mHolder.nameView.setText("");
            mHolder.nikeNameView.setVisibility(View.GONE);
            if (memberInfo != null){
                if (memberInfo.getRole().equals("broadcaster") || memberInfo.getRole().equals("expert") || liveInfo.getRole().equals("broadcaster")){
                    mHolder.avatar.setAvatar(memberInfo.getLogo(),memberInfo.getName());
                    mHolder.avatar.setVisibility(View.VISIBLE);
                    mHolder.nameView.setText(memberInfo.getName());
                    if (memberInfo.getUserNickname() != null){
                        mHolder.nikeNameView.setVisibility(View.VISIBLE);
                        mHolder.nikeNameView.setText(CommonHelper.newBuilderWith("(").append(memberInfo.getUserNickname()).append(")").toString());
                    } else {
                        mHolder.nikeNameView.setVisibility(View.GONE);
                    }
                } else {
                    mHolder.nikeNameView.setVisibility(View.GONE);
                    if (memberInfo.getUserNickname() != null){
                        mHolder.avatar.setAvatar(memberInfo.getLogo(),memberInfo.getUserNickname());
                        mHolder.avatar.setVisibility(View.VISIBLE);
                        mHolder.nameView.setText(memberInfo.getUserNickname());
                    }
                }
            }
            mHolder.timeView.setText(DateUtils.formatGmtTime(mChatMessage.getTime()/1000));
            mHolder.contentView.setText(mChatMessage.getMsg());

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Inflated against the parent for layout parameters but not attached, because
            // RecyclerView adds the row itself.
            return new LeftViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_chat_left, parent, false));
        } else {
            return new RightViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_chat_right, parent, false));
        }
    }

    /**
     * Looks up the row's child views once per inflated left-hand row, so binding does no view
     * lookups.
     */
    public class LeftViewHolder extends  RecyclerView.ViewHolder{
        public TextView nameView,nikeNameView;
        public TextView contentView;
        public TextView timeView;
        public CustomAvatar avatar;
        public LeftViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.custom_header);
            nameView = itemView.findViewById(R.id.tv_msg_name);
            nikeNameView = itemView.findViewById(R.id.tv_nike_name);
            timeView = itemView.findViewById(R.id.tv_msg_time);
            contentView = itemView.findViewById(R.id.tv_msg_content);
        }
    }

    public class RightViewHolder extends  RecyclerView.ViewHolder{
        public TextView nameView,nikeNameView;
        public TextView contentView;
        public TextView timeView;
        public CustomAvatar avatar;
        public RightViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.custom_header);
            // The right-hand layout names its name view tv_name rather than tv_msg_name; the other
            // ids match the left-hand row.
            nameView = itemView.findViewById(R.id.tv_name);
            nikeNameView = itemView.findViewById(R.id.tv_nike_name);
            timeView = itemView.findViewById(R.id.tv_msg_time);
            contentView = itemView.findViewById(R.id.tv_msg_content);

        }
    }


}
