/*
 * RecyclerView adapter for an editable list of link strings. Each row shows the link text. Tapping
 * the row creates an EditLinkTextClick with the row's position and text, and tapping the delete
 * icon creates a DeleteLinkTextClickListener with the position. The caller owns the links list and
 * changes it in place.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.DeleteLinkTextClickListener;
import app.ui.listener.EditLinkTextClick;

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

import java.util.ArrayList;
import java.util.List;

public class AddLinkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Entries can repeat; each row is identified by its index, not by its text.
     */
    public List<String> links = new ArrayList<>();

    public AddLinkAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LinkViewHolder viewHolder = (LinkViewHolder) holder;
        String link = links.get(position);
        viewHolder.nameView.setText(link);
        // The position is captured at bind time, so after an insert or removal the rows must be
        // rebound for the stored indexes to match the list again.
        viewHolder.itemLayout.setOnClickListener(new EditLinkTextClick(position, link));
        viewHolder.deleteView.setOnClickListener(new DeleteLinkTextClickListener(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated from item_add_link, which must provide llt_item, img_delete and
        // tv_name.
        return new LinkViewHolder(LayoutInflater.from(context).inflate(R.layout.item_add_link, parent, false));
    }

    public class LinkViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public ImageView deleteView;
        public TextView nameView;

        public LinkViewHolder(View view) {
            super(view);
            itemLayout = (LinearLayout) view.findViewById(R.id.llt_item);
            deleteView = (ImageView) view.findViewById(R.id.img_delete);
            nameView = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
