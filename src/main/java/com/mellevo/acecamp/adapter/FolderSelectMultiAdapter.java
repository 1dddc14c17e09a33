/*
 * Shows folders as a multi-choice picker. Each row's checked icon mirrors the folder's own
 * isFavorited() flag rather than any adapter-level selection, so any number of rows can be checked
 * at once. Rows use the same item_folder_select layout and child views as FolderSelectAdapter.
 * Clicks go to FolderFavoriteClickListener with this adapter and the folder, and an icon changes
 * only when its row is rebound.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.FolderFavoriteClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonHelper;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Folder;

import java.util.ArrayList;
import java.util.List;

public class FolderSelectMultiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Folder> folders = new ArrayList<>();

    public Context context;

    public FolderSelectMultiAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FolderSelectMultiViewHolder viewHolder = (FolderSelectMultiViewHolder) holder;
        Folder entity = folders.get(position);
        viewHolder.itemLayout.setOnClickListener(new FolderFavoriteClickListener(this, entity));
        viewHolder.titleText.setText(entity.getName());
        viewHolder.countText.setText(String.format(context.getString(R.string.mine_collection_num), entity.getItem_count()));
        // No row is ever disabled here, since there is no current-folder exclusion. Every bind
        // enables the row and applies the same black title and color_9ca9b5 count colors.
        viewHolder.itemLayout.setEnabled(true);
        CommonHelper.setTextColorRes(context, R.color.black, viewHolder.titleText);
        viewHolder.countText.setTextColor(context.getResources().getColor(R.color.color_9ca9b5));
        // The icon is rewritten in both branches so that a recycled holder cannot keep another
        // folder's checked state.
        if (entity.isFavorited()) {
            viewHolder.selectImage.setImageResource(R.mipmap.ic_select_ed_new);
        } else {
            viewHolder.selectImage.setImageResource(R.mipmap.ic_select_no);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FolderSelectMultiViewHolder(LayoutInflater.from(context).inflate(R.layout.item_folder_select, parent, false));
    }

    public class FolderSelectMultiViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public TextView titleText, countText;
        public ImageView selectImage;

        public FolderSelectMultiViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.llt_item);
            titleText = itemView.findViewById(R.id.tv_title);
            countText = itemView.findViewById(R.id.tv_num);
            selectImage = itemView.findViewById(R.id.img_select);
        }
    }
}
