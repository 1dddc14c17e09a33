/*
 * Lists Folder items in item_folder rows, each showing the folder name and item count and carrying
 * open, rename and delete handlers. onCreateViewHolder inflates the row, FolderViewHolder caches
 * its views, and onBindViewHolder fills them from the folder at that position. Each listener
 * receives the adapter and that folder.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.FolderRenameClickListener;
import app.ui.listener.FolderDeleteConfirmClickListener;
import app.ui.listener.FolderOpenClickListener;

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
import com.mellevo.acecamp.bean.Folder;

import java.util.ArrayList;
import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Position indexes straight into this public list, and its size is the item count the
     * RecyclerView sees.
     */
    public List<Folder> folders = new ArrayList<>();
    public Context context;

    public class FolderViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public TextView titleView;
        public TextView numView;
        public ImageView editImage;
        public ImageView deleteImage;

        public FolderViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.llt_item);
            titleView = view.findViewById(R.id.tv_title);
            numView = view.findViewById(R.id.tv_num);
            editImage = view.findViewById(R.id.img_edit);
            deleteImage = view.findViewById(R.id.img_delete);
        }
    }

    public FolderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only FolderViewHolder is ever created, so the cast holds.
        FolderViewHolder viewHolder = (FolderViewHolder) holder;
        Folder folder = folders.get(position);
        // All three listeners are replaced on each bind, so clicks act on the folder now in the
        // row and not on a recycled one.
        viewHolder.itemLayout.setOnClickListener(new FolderOpenClickListener(this, folder));
        viewHolder.editImage.setOnClickListener(new FolderRenameClickListener(this, folder));
        viewHolder.deleteImage.setOnClickListener(new FolderDeleteConfirmClickListener(this, folder));
        viewHolder.titleView.setText(folder.getName());
        // String.format fills the resource's placeholder with item_count, so the string must hold
        // a specifier matching that value's type or formatting throws at bind time.
        viewHolder.numView.setText(String.format(context.getString(R.string.mine_collection_num), folder.getItem_count()));
        // The default favorites folder cannot be deleted
        if (folder.isDefault_favorite()) {
            // Both branches set visibility because a recycled holder may still have the icon
            // hidden from a default folder it showed before.
            viewHolder.deleteImage.setVisibility(View.GONE);
        } else {
            viewHolder.deleteImage.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FolderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_folder, parent, false));
    }

}
