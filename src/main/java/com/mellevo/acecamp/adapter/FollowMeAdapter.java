/*
 * Lists MineCount entries in item_follow_me rows. Each row shows a name, an optional position,
 * opinion and follower counts, an avatar and a follow-state button. The public items list feeds
 * both getItemCount and onBindViewHolder, and onCreateViewHolder always returns a MeViewHolder,
 * which binding casts back. Each bind attaches two listeners, both given this adapter and the
 * bound item: FollowMeHomePageClickListener on the whole row and FansFollowClickListener on the
 * button.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.FansFollowClickListener;
import app.ui.listener.FollowMeHomePageClickListener;
import app.image.ImageViewLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.MineCount;

import java.util.ArrayList;
import java.util.List;

public class FollowMeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callers replace or change this list and must then notify the adapter so the count and rows
     * are re-read.
     */
    public List<MineCount> items = new ArrayList<>();
    public Context context;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public FollowMeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MeViewHolder meViewHolder = (MeViewHolder) holder;
        MineCount item = items.get(position);
        // Both listeners are replaced on each bind so a recycled row always refers to the item at
        // this position.
        meViewHolder.itemLayout.setOnClickListener(new FollowMeHomePageClickListener(this, item ));
        meViewHolder.cancelButton.setOnClickListener(new FansFollowClickListener(this, item));
        // Mutual following is checked before following-only, since the second test alone would
        // also match it. Each branch sets text and background together so recycled buttons stay
        // consistent.
        if (item.getSns_action_flag().isFollowing() && item.getSns_action_flag().isFollowed()) {
            meViewHolder.cancelButton.setText(context.getResources().getString(R.string.mine_each_follow));
            meViewHolder.cancelButton.setBackgroundResource(R.drawable.bg_9c_r2);
        } else if (item.getSns_action_flag().isFollowing()) {
            meViewHolder.cancelButton.setText(context.getResources().getString(R.string.common_followed));
            meViewHolder.cancelButton.setBackgroundResource(R.drawable.bg_9c_r2);
        } else {
            meViewHolder.cancelButton.setText(context.getResources().getString(R.string.common_follow));
            meViewHolder.cancelButton.setBackgroundResource(R.drawable.bg_blue_r2);
        }
        meViewHolder.nameText.setText(item.getName());
        // The position line shows only for a non-null, non-empty value. Both branches set
        // visibility so a recycled row cannot keep the previous item's state.
        if (item.getPosition() != null && !item.getPosition().isEmpty()) {
            meViewHolder.natureText.setVisibility(View.VISIBLE);

            meViewHolder.natureText.setText(item.getPosition());
        } else {
            meViewHolder.natureText.setVisibility(View.GONE);
        }
        // getStats() is used without a null check, so each item is expected to carry stats. For
        // example, 3 opinions reads as "3" directly followed by the tab_vote_point string.
        meViewHolder.pointNumText.setText(item.getStats().getOpinion_count() + context.getResources().getString(R.string.tab_vote_point));
        meViewHolder.fansNumText.setText(item.getStats().getFollower_count() + context.getResources().getString(R.string.mine_follower));

        // The avatar URL goes to ImageViewLoader with ic_header_company passed as the default
        // image for the logo view.
        ImageViewLoader.load(item.getAvatar(), meViewHolder.logo, R.mipmap.ic_header_company);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MeViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_follow_me, parent, false));
    }

    public class MeViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public ImageView logo;
        public TextView nameText;
        public TextView natureText;
        public TextView pointNumText;
        public TextView fansNumText;
        public Button cancelButton;

        public MeViewHolder(@NonNull View itemView) {
            super(itemView);
            // No cast is needed here because findViewById's generic return type takes the field's
            // type.
            itemLayout = itemView.findViewById(R.id.llt_item);
            logo = (ImageView) itemView.findViewById(R.id.img_company_logo);
            nameText = (TextView) itemView.findViewById(R.id.tv_company_name);
            natureText = (TextView) itemView.findViewById(R.id.tv_company_nature);
            pointNumText = (TextView) itemView.findViewById(R.id.tv_point_num);
            fansNumText = (TextView) itemView.findViewById(R.id.tv_fans_num);
            cancelButton = (Button) itemView.findViewById(R.id.btn_cancel);
        }
    }
}
