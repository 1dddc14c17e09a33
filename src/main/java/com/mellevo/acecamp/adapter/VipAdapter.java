/*
 * Shows a list of VipInfo cards, highlighting the card whose index equals selectedPosition and
 * giving each card a click listener built from its position. Cards of type "vip" hide the info
 * icon; all other cards show it, with a listener that receives the card. The validity line shows
 * only the expiry for available cards and a start-to-end range otherwise.
 */
package com.mellevo.acecamp.adapter;

import app.util2.DateUtils;
import app.ui.listener.VipInfoToggleListener;
import app.ui.listener.VipOwnersClickListener;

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
import com.mellevo.acecamp.bean.VipInfo;

import java.util.ArrayList;
import java.util.List;

public class VipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Index of the highlighted card, compared on every bind. As an int field it starts at 0, so
     * the first card is highlighted until the value is changed, and the list must be rebound for a
     * change to show.
     */
    public int selectedPosition;

    public Context context;
    public List<VipInfo> vips = new ArrayList<>();

    public VipAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return vips.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VipViewHolder itemHolder = (VipViewHolder) holder;
        final VipInfo info = vips.get(position);
        // The toggle listener receives the bind-time position, which stays in use until the row is
        // bound again.
        itemHolder.container.setOnClickListener(new VipInfoToggleListener(position));
        if (info.getCard_type().equals("vip")) {
            itemHolder.infoIcon.setVisibility(View.GONE);
        } else {
            itemHolder.infoIcon.setVisibility(View.VISIBLE);
            itemHolder.infoIcon.setOnClickListener(new VipOwnersClickListener(this,info));
        }
        if (position == selectedPosition) {
            itemHolder.container.setBackgroundResource(R.drawable.bg_76_r8);
        } else {
            itemHolder.container.setBackgroundResource(R.drawable.bg_30_r8);
        }
        itemHolder.title.setText(info.getTitle());
        if (info.isAvailable()) {
            itemHolder.useTag.setVisibility(View.VISIBLE);
            // Times are in seconds and are multiplied by 1000L into milliseconds before
            // formatting; available cards show only the expiry after the label.
            itemHolder.timeText.setText(context.getString(R.string.mine_can_use_time) + DateUtils.formatDefaultDate(info.getExpire() * 1000L));

        } else {
            itemHolder.useTag.setVisibility(View.GONE);
            // Unavailable cards show the start and the expiry joined by "-".
            itemHolder.timeText.setText(context.getString(R.string.mine_can_use_time) + DateUtils.formatDefaultDate(info.getStart_time() * 1000L) + "-" + DateUtils.formatDefaultDate(info.getExpire() * 1000L));

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vip, parent, false);
        VipViewHolder itemHolder = new VipViewHolder(view);
        return itemHolder;
    }

    public class VipViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public ImageView infoIcon;
        public TextView title;
        public TextView useTag;
        public TextView timeText;

        public VipViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.llt_item);
            infoIcon = itemView.findViewById(R.id.img_info);
            title = itemView.findViewById(R.id.tv_title);
            useTag = itemView.findViewById(R.id.tv_use);
            timeText = itemView.findViewById(R.id.tv_time);
        }
    }
}
