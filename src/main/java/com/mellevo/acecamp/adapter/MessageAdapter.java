/*
 * Binds notification messages into rows, each with a type icon, time, title, unread dot, arrow and
 * a nested list of the message's content parts. On each bind, onBindViewHolder reads the message's
 * notification and hands its content list, read flag and id to a new MessageChildAdapter, which
 * renders the parts inside the row's own RecyclerView. Callers fill the public messages list and
 * then notify the adapter.
 */
package com.mellevo.acecamp.adapter;

import app.util2.DateUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.msg.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<MessageBean> messages = new ArrayList<>();

    public Context context;

    public MessageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MessageViewHolder messageViewHolder = (MessageViewHolder) holder;

        MessageBean message = messages.get(position);

        // Only types 1, 2 and 3 set an icon. Any other value clears the image.
        switch (message.getNotification().getInteger_type()) {
            case 1:
                messageViewHolder.typeImage.setImageResource(R.mipmap.ic_msg_green);
                break;
            case 2:
                messageViewHolder.typeImage.setImageResource(R.mipmap.ic_msg_blue);
                break;
            case 3:
                messageViewHolder.typeImage.setImageResource(R.mipmap.ic_msg_red);
                break;
            default:
                messageViewHolder.typeImage.setImageDrawable(null);
                break;
        }
        // created_at is in seconds; multiplying by 1000L converts it to milliseconds as a long, so
        // 5 becomes 5000.
        messageViewHolder.timeView.setText(DateUtils.formatDateOrDefault(message.getCreated_at() * 1000L, null));

        messageViewHolder.titleView.setText(message.getNotification().getTitle());

        // Unread messages show the dot; the else branch hides it again on a recycled holder.
        if (message.isHas_read()) {
            messageViewHolder.dotView.setVisibility(View.GONE);
        } else {
            messageViewHolder.dotView.setVisibility(View.VISIBLE);
        }

        // The arrow shows only when there are zero or one content parts: a message with 3 parts
        // shows no arrow, one with 1 part shows it.
        if (message.getNotification().getContent_html_array().size() > 1) {
            messageViewHolder.nextImage.setVisibility(View.GONE);
        } else {
            messageViewHolder.nextImage.setVisibility(View.VISIBLE);
        }

        // A fresh layout manager and child adapter are created on every bind, replacing whatever a
        // recycled holder's nested list showed before.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        messageViewHolder.childRecyclerView.setLayoutManager(linearLayoutManager);
        // The child adapter keeps a reference to the message's content list, not a copy, because
        // its constructor assigns the list directly.
        MessageChildAdapter messageChildAdapter = new MessageChildAdapter(context, message.isHas_read(), message.getId(), message.getNotification().getContent_html_array());
        messageViewHolder.childRecyclerView.setAdapter(messageChildAdapter);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated against the parent without attaching; RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_center, parent, false);

        return new MessageAdapter.MessageViewHolder(view);
    }

    /**
     * Holds the row's views, looked up once, including the nested RecyclerView that each bind
     * reconfigures.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder {

        public ImageView typeImage;
        public ImageView nextImage;
        public TextView timeView;
        public TextView titleView;
        public RecyclerView childRecyclerView;
        public View dotView;

        public MessageViewHolder(View view) {
            super(view);

            typeImage = view.findViewById(R.id.img_msg_type);
            nextImage = view.findViewById(R.id.img_next);
            timeView = view.findViewById(R.id.tv_time);
            titleView = view.findViewById(R.id.tv_msg_title);
            childRecyclerView = view.findViewById(R.id.recyclerView);
            dotView = view.findViewById(R.id.view_dot);
        }
    }
}
