/*
 * Shows Corporation items as rows inflated from item_follow_me. Each row has a name-and-ticker
 * line, an optional industry line, a follower count and a button whose label and background follow
 * the item's follow flags. Callers fill the public corporations list, which getItemCount and
 * onBindViewHolder both read. onCreateViewHolder always builds a CompanyViewHolder, so the cast
 * during binding holds. Clicks on the button go to a FollowCompanyToggleListener built from this
 * adapter and the bound item; the row itself gets no listener here.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.FollowCompanyToggleListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.AppUtils;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Corporation;

import java.util.ArrayList;
import java.util.List;

public class FollowCompanyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callers own and fill this list. After changing it they must notify the adapter, because
     * RecyclerView re-reads the count and rows only when told.
     */
    public List<Corporation> corporations = new ArrayList<>();
    public Context context;

    @Override
    public int getItemCount() {
        return corporations.size();
    }

    public FollowCompanyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a CompanyViewHolder for every
        // viewType.
        CompanyViewHolder companyViewHolder = (CompanyViewHolder) holder;
        Corporation item = corporations.get(position);
        // A fresh listener is set on every bind so a recycled button acts on the item now shown,
        // not the one it last held.
        companyViewHolder.followButton.setOnClickListener(new FollowCompanyToggleListener(this, item));
        // The mutual case is tested first, since an item that is both following and followed would
        // otherwise fall into the following-only branch. Every branch sets both text and
        // background so a recycled button keeps no stale look.
        if (item.getSns_action_flag().isFollowing() && item.getSns_action_flag().isFollowed()) {
            companyViewHolder.followButton.setText(context.getResources().getString(R.string.mine_each_follow));
            companyViewHolder.followButton.setBackgroundResource(R.drawable.bg_9c_r2);
        } else if (item.getSns_action_flag().isFollowing()) {
            companyViewHolder.followButton.setText(context.getResources().getString(R.string.common_followed));
            companyViewHolder.followButton.setBackgroundResource(R.drawable.bg_9c_r2);
        } else {
            companyViewHolder.followButton.setText(context.getResources().getString(R.string.common_follow));
            companyViewHolder.followButton.setBackgroundResource(R.drawable.bg_blue_r2);
        }
        // A name "Alpha" with ticker "ALP" gives "Alpha(ALP)".
        companyViewHolder.nameText.setText(item.getName() + "(" + item.getTicker() + ")");
        // A null or empty id hides the line. VISIBLE is set again because a recycled row may
        // arrive with the line hidden.
        if (item.getIndustry_id() != null && !item.getIndustry_id().isEmpty()) {
            companyViewHolder.natureText.setVisibility(View.VISIBLE);

            companyViewHolder.natureText.setText(AppUtils.getDictionaryName(4, item.getIndustry_id()));
        } else {
            companyViewHolder.natureText.setVisibility(View.GONE);
        }
        // This adapter never shows the point count or the logo, so both are hidden on every bind
        // even though the shared layout contains them.
        companyViewHolder.pointNumText.setVisibility(View.GONE);
        // The count comes before the resource text, so 12 followers reads as "12" directly
        // followed by the mine_follower string, with no space added here.
        companyViewHolder.fansNumText.setText(item.getFollower_count() + context.getResources().getString(R.string.mine_follower));
        companyViewHolder.logo.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CompanyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_follow_me, parent, false));
    }

    public class CompanyViewHolder extends RecyclerView.ViewHolder {

        public ImageView logo;
        public TextView nameText;
        public TextView natureText;
        public TextView pointNumText;
        public TextView fansNumText;
        public Button followButton;

        public CompanyViewHolder(@NonNull View itemView) {
            super(itemView);
            logo = (ImageView) itemView.findViewById(R.id.img_company_logo);
            nameText = (TextView) itemView.findViewById(R.id.tv_company_name);
            natureText = (TextView) itemView.findViewById(R.id.tv_company_nature);
            pointNumText = (TextView) itemView.findViewById(R.id.tv_point_num);
            fansNumText = (TextView) itemView.findViewById(R.id.tv_fans_num);
            // The button is looked up by the shared layout's btn_cancel id.
            followButton = (Button) itemView.findViewById(R.id.btn_cancel);
        }
    }
}
