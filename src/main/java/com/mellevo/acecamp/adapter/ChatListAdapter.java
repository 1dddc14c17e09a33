package com.mellevo.acecamp.adapter;

import app.ui.listener.MemberChangeClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.ChatMessageBean;
import com.mellevo.acecamp.widget.CustomAvatar;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists chat groups with name, last message, avatar and unread count. The role given at
 * construction decides whether level badges are drawn.
 */
public class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public String role = "";
    public List<ChatMessageBean> chats = new ArrayList<>();
    public Context context;

    public ChatListAdapter(Context context,String role) {
        this.context = context;
        this.role = role;
    }

    @Override
    public int getItemCount() {
        return chats.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatViewHolder chatHolder = (ChatViewHolder) holder;
        final ChatMessageBean chat = chats.get(position);
        chatHolder.itemLayout.setOnClickListener(new MemberChangeClickListener(chat));
        chatHolder.nameText.setText(chat.getGroupName());
        chatHolder.companyText.setText(chat.getLastMsg());
        chatHolder.avatar.setAvatar(chat.getLogo(),chat.getGroupName());
        // The count badge shows only for values above zero; zero hides it.
        if (chat.getReadNum() > 0) {
            chatHolder.readNumText.setVisibility(View.VISIBLE);
            chatHolder.readNumText.setText(chat.getReadNum()+"");
        } else {
            chatHolder.readNumText.setVisibility(View.GONE);
        }
        // Badges are set only for the "broadcaster" role and scores "1" through "5". For any other
        // role, a null, empty or other score, no image is set here, so the view keeps whatever
        // drawable it already had.
        if (chat.getUser_score() != null && !chat.getUser_score().isEmpty()) {
            if (role.equals("broadcaster")) {
                switch (chat.getUser_score()) {
                    case "1":
                        chatHolder.levelImage.setImageResource(R.mipmap.ic_card_level1);
                        break;
                    case "2":
                        chatHolder.levelImage.setImageResource(R.mipmap.ic_card_level2);
                        break;
                    case "3":
                        chatHolder.levelImage.setImageResource(R.mipmap.ic_card_level3);
                        break;
                    case "4":
                        chatHolder.levelImage.setImageResource(R.mipmap.ic_card_level4);
                        break;
                    case "5":
                        chatHolder.levelImage.setImageResource(R.mipmap.ic_card_level5);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_list, parent, false));
    }

    public class ChatViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public ImageView levelImage;
        public CustomAvatar avatar;
        public TextView nameText;
        public TextView companyText;
        public TextView readNumText;

        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.lltItem);
            levelImage = itemView.findViewById(R.id.img_header_circle);
            avatar = itemView.findViewById(R.id.custom_header);
            nameText = itemView.findViewById(R.id.tv_name);
            companyText = itemView.findViewById(R.id.tv_company_name);
            readNumText = itemView.findViewById(R.id.tv_read_num);
        }
    }
}
