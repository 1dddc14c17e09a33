/*
 * Renders each content part of one message as styled text from its HTML rich_content, one row per
 * part. Each row's click is handled by a MessageRedirectClick given this adapter and the part, so
 * the listener can reach hasRead and messageId, which this class itself only stores.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.MessageRedirectClick;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.msg.ContentHtml;

import java.util.ArrayList;
import java.util.List;

public class MessageChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ContentHtml> contents = new ArrayList<>();

    public Context context;
    public boolean hasRead;
    public String messageId;

    public MessageChildAdapter(Context context, boolean hasRead, String messageId, List<ContentHtml> contents) {
        this.context = context;
        this.hasRead = hasRead;
        this.messageId = messageId;
        // The supplied list replaces the empty default, so the adapter shows exactly the caller's
        // list.
        this.contents = contents;
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MessageChildViewHolder messageChildViewHolder = (MessageChildViewHolder) holder;

        ContentHtml content = contents.get(position);

        // A new listener on each bind ties the click to the part this recycled row currently
        // shows.
        messageChildViewHolder.contentView.setOnClickListener(new MessageRedirectClick(this, content));

        Spanned spanned;
        // Html.fromHtml with a flags argument exists only from API 24 (N); compact mode separates
        // block elements with single line breaks. Older devices fall back to the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(content.getRich_content(),Html.FROM_HTML_MODE_COMPACT);
        } else {
            spanned = Html.fromHtml(content.getRich_content());
        }
        messageChildViewHolder.contentView.setText(spanned);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_message_child, parent, false);

        return new MessageChildAdapter.MessageChildViewHolder(view);
    }

    public class MessageChildViewHolder extends RecyclerView.ViewHolder {

        public TextView contentView;

        public MessageChildViewHolder(View view) {
            super(view);

            contentView = view.findViewById(R.id.tv_content);
        }
    }
}
