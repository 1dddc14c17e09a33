/*
 * RecyclerView adapter for an editable list of option strings. Tapping an option's text creates an
 * EditOptionTextClick with its position and value, and the delete icon creates a
 * DeleteOptionTextClick with the position. The delete icon appears only while more than two
 * options exist, so this list never offers a way below two options.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.DeleteOptionTextClick;
import app.ui.listener.EditOptionTextClick;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;

import java.util.ArrayList;
import java.util.List;

public class AddOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * The caller fills and edits this list in place and must notify the adapter, because delete
     * visibility depends on its current size.
     */
    public List<String> options = new ArrayList<>();

    public AddOptionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OptionViewHolder viewHolder = (OptionViewHolder) holder;
        String option = options.get(position);
        viewHolder.deleteView.setOnClickListener(new DeleteOptionTextClick(position));
        viewHolder.nameView.setText(option);
        // With three options every delete icon is visible; once one is removed and the rows are
        // rebound, two remain and all icons hide. Both branches set visibility because recycled
        // rows keep their last state.
        if (options.size() > 2) {
            viewHolder.deleteView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.deleteView.setVisibility(View.GONE);
        }
        // Like the delete listener, this holds the bind-time position, which goes stale if the
        // list changes without a rebind.
        viewHolder.nameView.setOnClickListener(new EditOptionTextClick(position, option));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OptionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_add_option, parent, false));
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteView;
        public TextView nameView;

        public OptionViewHolder(View view) {
            super(view);
            deleteView = (ImageView) view.findViewById(R.id.img_delete);
            nameView = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
