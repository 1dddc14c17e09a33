/*
 * Binds Recommend entries into item_recommend_live rows, showing the source's title, a rounded
 * cover image, an icon for items that are not free, and a time line built from the meeting's end
 * time. Callers fill the public items list, which getItemCount and onBindViewHolder read.
 * onCreateViewHolder always returns a LiveViewHolder, so the cast during binding holds. Row taps
 * go to HomeLiveClickListener, given this adapter and the bound entry. The tag, hot and more views
 * in the layout are hidden on every bind.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.HomeLiveClickListener;
import app.util2.DateUtils;
import app.image.ImageViewLoader;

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
import com.mellevo.acecamp.bean.Recommend;

import java.util.ArrayList;
import java.util.List;

public class HomeLiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callers fill this list and must notify the adapter after changing it.
     */
    public List<Recommend> items = new ArrayList<>();
    public Context context;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public HomeLiveAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Recommend recommend = items.get(position);
        LiveViewHolder liveViewHolder = (LiveViewHolder) holder;
        // A listener is built per bind so a recycled row opens the entry now shown.
        liveViewHolder.itemLayout.setOnClickListener(new HomeLiveClickListener(this, recommend ));
        // This list never uses the tag, hot or more views, so all three are hidden on every bind,
        // including recycled rows.
        liveViewHolder.tagText.setVisibility(View.GONE);
        liveViewHolder.hotText.setVisibility(View.GONE);
        liveViewHolder.moreImage.setVisibility(View.GONE);
        liveViewHolder.liveTitleText.setText(recommend.getSource().getTitle());
        // The cover is loaded through ImageViewLoader.loadRounded with ic_playback_d passed as the
        // default image. getSource() is dereferenced unchecked throughout, so each entry needs a
        // source.
        ImageViewLoader.loadRounded(recommend.getSource().getCover(), liveViewHolder.playbackImage, 5, R.mipmap.ic_playback_d);
        // Both branches set visibility so a recycled row cannot keep the previous item's icon
        // state.
        if (recommend.getSource().isFree()) {
            liveViewHolder.vipImage.setVisibility(View.GONE);
        } else {
            liveViewHolder.vipImage.setVisibility(View.VISIBLE);
        }
        // The end time is treated as seconds and scaled to milliseconds. The 1000L literal makes
        // the product long, so an int seconds value cannot overflow: 1,700,000,000 becomes
        // 1,700,000,000,000. getMeeting() must be non-null.
        long time = recommend.getSource().getMeeting().getEnd_time() * 1000L;
        // The time is formatted with the "yyyy-MM-dd HH:mm" pattern through
        // DateUtils.formatDateOrDefault, and DateUtils.getTimeZoneSuffix() is appended directly
        // with no separator.
        liveViewHolder.timeText.setText(DateUtils.formatDateOrDefault(time, "yyyy-MM-dd HH:mm") + DateUtils.getTimeZoneSuffix());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LiveViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_recommend_live, parent, false));
    }

    public class LiveViewHolder extends RecyclerView.ViewHolder {

        public ImageView playbackImage;
        public ImageView vipImage;
        public ImageView moreImage;
        public TextView tagText;
        public TextView hotText;
        public TextView liveTitleText;
        public TextView timeText;
        public LinearLayout itemLayout;

        public LiveViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.llt_item);
            playbackImage = (ImageView) itemView.findViewById(R.id.img_playback);
            vipImage = (ImageView) itemView.findViewById(R.id.img_vip);
            moreImage = (ImageView) itemView.findViewById(R.id.img_more);
            tagText = (TextView) itemView.findViewById(R.id.tv_tag);
            hotText = (TextView) itemView.findViewById(R.id.tv_hot);
            liveTitleText = (TextView) itemView.findViewById(R.id.tv_live_title);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
