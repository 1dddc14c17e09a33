/*
 * Shows HotTag keywords as a ranked list in item_hot_tag rows. Each row has its 1-based position,
 * a title, and a hot icon and bold title for topped items. Callers fill the public items list,
 * which getItemCount and onBindViewHolder read; onCreateViewHolder always returns a
 * HotTagViewHolder for the cast. Row taps go to HotTagClickListener, which receives only the tag
 * and not this adapter.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.HotTagClickListener;

import android.content.Context;
import android.graphics.Typeface;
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
import com.mellevo.acecamp.bean.HotTag;

import java.util.ArrayList;
import java.util.List;

public class HotTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callers fill this list in rank order, since the displayed number comes from list position,
     * and must notify the adapter after changes.
     */
    public List<HotTag> items = new ArrayList<>();
    public Context context;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public HotTagAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HotTagViewHolder hotTagViewHolder = (HotTagViewHolder) holder;
        HotTag hotTag = items.get(position);
        // A listener is set on each bind so a recycled row reports the tag now shown.
        hotTagViewHolder.itemLayout.setOnClickListener(new HotTagClickListener(hotTag));
        // Positions are zero-based, so the first item shows "1" and the tenth shows "10".
        hotTagViewHolder.positionText.setText(String.valueOf(position + 1));
        // Topped tags get the color_ff4b4b number color, a visible hot icon and a bold title.
        // Others get color_9ca9b5, no icon and normal weight. Both branches set all three so
        // recycled rows lose the previous style.
        if (hotTag.isTopping()) {
            CommonHelper.setTextColorRes(context, R.color.color_ff4b4b, hotTagViewHolder.positionText);
            hotTagViewHolder.hotImage.setVisibility(View.VISIBLE);
            hotTagViewHolder.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            CommonHelper.setTextColorRes(context, R.color.color_9ca9b5, hotTagViewHolder.positionText);
            hotTagViewHolder.hotImage.setVisibility(View.GONE);
            hotTagViewHolder.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        hotTagViewHolder.titleText.setText(hotTag.getKeyword());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HotTagViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_hot_tag, parent, false));
    }

    public class HotTagViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public ImageView hotImage;
        public TextView positionText;
        public TextView titleText;

        public HotTagViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.llt_item);
            hotImage = (ImageView) itemView.findViewById(R.id.img_hot_tag);
            positionText = (TextView) itemView.findViewById(R.id.tv_position);
            titleText = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
