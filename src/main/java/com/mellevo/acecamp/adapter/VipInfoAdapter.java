/*
 * Lists PlanInfo entries as an icon, a title and a price label. The label depends on the price
 * string and the plan's limit; the list and context are public fields read on each bind.
 */
package com.mellevo.acecamp.adapter;

import app.image.ImageViewLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.PlanInfo;

import java.util.ArrayList;
import java.util.List;

public class VipInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<PlanInfo> plans = new ArrayList<>();

    public Context context;

    public VipInfoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PlanViewHolder itemHolder = (PlanViewHolder) holder;
        PlanInfo info = plans.get(position);
        // No placeholder image is passed for the plan icon.
        ImageViewLoader.load(info.getIcon(), itemHolder.icon);
        itemHolder.info.setText(info.getTitle());
        // Only the exact string "free" counts as free. A positive limit fills the mine_vip_time
        // format with that limit, so a limit of 3 puts 3 into its placeholder. A zero or negative
        // limit shows mine_vip_free, and any other price shows mine_vip_need_pay.
        if (info.getPrice().equals("free")) {
            if (info.getLimit() > 0) {
                itemHolder.price.setText(String.format(context.getString(R.string.mine_vip_time), info.getLimit()));
            } else {
                itemHolder.price.setText(context.getString(R.string.mine_vip_free));
            }

        } else {
            itemHolder.price.setText(context.getString(R.string.mine_vip_need_pay));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vip_info, parent, false);
        PlanViewHolder itemHolder = new PlanViewHolder(view);
        return itemHolder;
    }

    /**
     * Looks up the three views by id once per inflated row.
     */
    public class PlanViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView info;
        public TextView price;

        public PlanViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_icon);
            info = itemView.findViewById(R.id.tv_info);
            price = itemView.findViewById(R.id.tv_price);
        }
    }
}
