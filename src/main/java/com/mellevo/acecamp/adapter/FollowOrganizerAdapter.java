/*
 * Binds Organization items into item_follow_me rows, showing a name, joined industry labels, a
 * follower count, a logo and a follow-state button. Callers fill the public items list;
 * getItemCount reports its size and onBindViewHolder reads one entry per position.
 * onCreateViewHolder always produces an OrganizerViewHolder, which is what makes the cast in
 * binding valid. Row clicks go to FollowOrganizerWebClickListener and button clicks to
 * FollowOrganizerClickListener, each built from this adapter and the bound item. The point-count
 * view in the shared layout is always hidden for organizations.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.FollowOrganizerWebClickListener;
import app.ui.listener.FollowOrganizerClickListener;
import app.util2.TextHelper;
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
import com.mellevo.acecamp.bean.Organization;

import java.util.ArrayList;
import java.util.List;

public class FollowOrganizerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callers fill this list and must notify the adapter after changing it, because RecyclerView
     * does not watch it.
     */
    public List<Organization> items = new ArrayList<>();
    public Context context;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public FollowOrganizerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder returning an OrganizerViewHolder for every
        // viewType.
        OrganizerViewHolder organizerViewHolder = (OrganizerViewHolder) holder;
        Organization item = items.get(position);
        // Listeners are rebuilt per bind so a recycled row's clicks reach the organization now
        // displayed.
        organizerViewHolder.itemLayout.setOnClickListener(new FollowOrganizerWebClickListener(this, item));
        organizerViewHolder.cancelButton.setOnClickListener(new FollowOrganizerClickListener(this, item));
        // Three states are checked in order: mutual, following only, not following. Moving the
        // following-only test first would leave the mutual label unreachable.
        if (item.getSns_action_flag().isFollowing() && item.getSns_action_flag().isFollowed()) {
            organizerViewHolder.cancelButton.setText(context.getResources().getString(R.string.mine_each_follow));
            organizerViewHolder.cancelButton.setBackgroundResource(R.drawable.bg_9c_r2);
        } else if (item.getSns_action_flag().isFollowing()) {
            organizerViewHolder.cancelButton.setText(context.getResources().getString(R.string.common_followed));
            organizerViewHolder.cancelButton.setBackgroundResource(R.drawable.bg_9c_r2);
        } else {
            organizerViewHolder.cancelButton.setText(context.getResources().getString(R.string.common_follow));
            organizerViewHolder.cancelButton.setBackgroundResource(R.drawable.bg_blue_r2);
        }
        organizerViewHolder.nameText.setText(item.getName());
        // A null or empty id list hides the line. Otherwise the ids go through
        // TextHelper.joinMapped and come out as one string with "、" between entries.
        if (item.getIndustry_ids() != null && item.getIndustry_ids().size() > 0) {
            organizerViewHolder.natureText.setVisibility(View.VISIBLE);
            organizerViewHolder.natureText.setText(TextHelper.joinMapped(4, item.getIndustry_ids(), "、"));
        } else {
            organizerViewHolder.natureText.setVisibility(View.GONE);
        }
        // Organizations have no point count to show, so that view is hidden on every bind,
        // including rows recycled from adapters that show it.
        organizerViewHolder.pointNumText.setVisibility(View.GONE);
        // getStats() is dereferenced unchecked, so each item needs stats. A count of 40 reads as
        // "40" followed directly by the mine_follower string.
        organizerViewHolder.fansNumText.setText(item.getStats().getFollower_count() + context.getResources().getString(R.string.mine_follower));
        // Uses the organization's logo rather than an avatar, with ic_header_company passed as the
        // default image.
        ImageViewLoader.load(item.getLogo(), organizerViewHolder.logo, R.mipmap.ic_header_company);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrganizerViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_follow_me, parent, false));
    }

    public class OrganizerViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public ImageView logo;
        public TextView nameText;
        public TextView natureText;
        public TextView pointNumText;
        public TextView fansNumText;
        public Button cancelButton;

        public OrganizerViewHolder(@NonNull View itemView) {
            super(itemView);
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
