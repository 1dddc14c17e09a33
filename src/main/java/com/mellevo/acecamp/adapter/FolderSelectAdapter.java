/*
 * Shows folders as a single-choice picker. The folder whose id equals currentId is drawn disabled
 * and greyed with a disabled icon, and any other folder whose id equals selectedId shows a checked
 * icon. Every row's click goes to FolderSelectClickListener with this adapter and the folder.
 * Changes to selectedId or folders appear only after the rows are rebound.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.FolderSelectClickListener;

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

public class FolderSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null means nothing is chosen yet, so every enabled row shows the unchecked icon.
     */
    public String selectedId = null;

    /**
     * Compared with equals against each folder id. A null value matches no folder, so every row
     * stays enabled.
     */
    public String currentId;

    public List<Folder> folders = new ArrayList<>();

    public Context context;

    public FolderSelectAdapter(Context context, String id) {
        this.context = context;
        this.currentId = id;
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FolderSelectViewHolder viewHolder = (FolderSelectViewHolder) holder;
        Folder entity = folders.get(position);
        // The current folder is disabled and greyed with the disabled icon regardless of
        // selectedId, so it never shows as checked.
        if (entity.getId().equals(currentId)) {
            viewHolder.itemLayout.setEnabled(false);
            CommonHelper.setTextColorRes(context, R.color.color_C6D0D9, viewHolder.titleText);
            CommonHelper.setTextColorRes(context, R.color.color_C6D0D9, viewHolder.countText);
            viewHolder.selectImage.setImageResource(R.mipmap.ic_select_disable);
        } else {
            // Re-enabling and restoring both colors is needed because a recycled holder may come
            // from the disabled current-folder row.
            viewHolder.itemLayout.setEnabled(true);
            CommonHelper.setTextColorRes(context, R.color.black, viewHolder.titleText);
            CommonHelper.setTextColorRes(context, R.color.color_9ca9b5, viewHolder.countText);
            if (selectedId != null && selectedId.equals(entity.getId())) {
                viewHolder.selectImage.setImageResource(R.mipmap.ic_select_ed_new);
            } else {
                viewHolder.selectImage.setImageResource(R.mipmap.ic_select_no);
            }
        }
        // The listener is attached even to the disabled row, and setEnabled(false) stops that row
        // from dispatching clicks.
        viewHolder.itemLayout.setOnClickListener(new FolderSelectClickListener(this, entity));
        viewHolder.titleText.setText(entity.getName());
        // item_count is substituted into the mine_collection_num template with String.format.
        viewHolder.countText.setText(String.format(context.getString(R.string.mine_collection_num), entity.getItem_count()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FolderSelectViewHolder(LayoutInflater.from(context).inflate(R.layout.item_folder_select, parent, false));
    }

    public class FolderSelectViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public TextView titleText, countText;
        public ImageView selectImage;

        public FolderSelectViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.llt_item);
            titleText = itemView.findViewById(R.id.tv_title);
            countText = itemView.findViewById(R.id.tv_num);
            selectImage = itemView.findViewById(R.id.img_select);
        }
    }
}
