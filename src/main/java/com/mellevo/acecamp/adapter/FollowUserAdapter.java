/*
 * Lists MineCount entries as item_follow_me rows with a name, an optional position, opinion and
 * follower counts, an avatar and a follow-state button. The public items list is read by
 * getItemCount and onBindViewHolder. onCreateViewHolder always returns a UserViewHolder, which
 * binding casts back. Each bind attaches FollowUserClickListener to the row and
 * FollowUserToggleClickListener to the button, both built from this adapter and the bound item, so
 * taps always refer to the entry currently shown.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.FollowUserClickListener;
import app.ui.listener.FollowUserToggleClickListener;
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

public class FollowUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callers change this list and must notify the adapter afterwards so RecyclerView re-reads the
     * size and rows.
     */
    public List<MineCount> items = new ArrayList<>();
    public Context context;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public FollowUserAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The local variable shares its name with the holder class and shadows it inside this
        // method, so every UserViewHolder below refers to the variable. The cast holds because
        // onCreateViewHolder creates only this type.
        UserViewHolder UserViewHolder = (UserViewHolder) holder;
        MineCount item = items.get(position);
        // Both listeners are replaced each time so a recycled row never keeps the previous user's
        // item.
        UserViewHolder.itemLayout.setOnClickListener(new FollowUserClickListener(this, item ));
        UserViewHolder.cancelButton.setOnClickListener(new FollowUserToggleClickListener(this, item));
        // Mutual following must be tested before following-only, which would also match it. Each
        // branch resets both text and background for recycled buttons.
        if (item.getSns_action_flag().isFollowing() && item.getSns_action_flag().isFollowed()) {
            UserViewHolder.cancelButton.setText(context.getResources().getString(R.string.mine_each_follow));
            UserViewHolder.cancelButton.setBackgroundResource(R.drawable.bg_9c_r2);
        } else if (item.getSns_action_flag().isFollowing()) {
            UserViewHolder.cancelButton.setText(context.getResources().getString(R.string.common_followed));
            UserViewHolder.cancelButton.setBackgroundResource(R.drawable.bg_9c_r2);
        } else {
            UserViewHolder.cancelButton.setText(context.getResources().getString(R.string.common_follow));
            UserViewHolder.cancelButton.setBackgroundResource(R.drawable.bg_blue_r2);
        }
        UserViewHolder.nameText.setText(item.getName());
        // Only a non-null, non-empty position is shown. VISIBLE is set explicitly because recycled
        // rows may arrive hidden.
        if (item.getPosition() != null && !item.getPosition().isEmpty()) {
            UserViewHolder.natureText.setVisibility(View.VISIBLE);

            UserViewHolder.natureText.setText(item.getPosition());
        } else {
            UserViewHolder.natureText.setVisibility(View.GONE);
        }
        // getStats() is read without a check, so every item needs stats. With 5 opinions the text
        // is "5" followed directly by the tab_vote_point string.
        UserViewHolder.pointNumText.setText(item.getStats().getOpinion_count() + context.getResources().getString(R.string.tab_vote_point));
        UserViewHolder.fansNumText.setText(item.getStats().getFollower_count() + context.getResources().getString(R.string.mine_follower));

        // The avatar URL is loaded into the logo view with ic_header_company passed as the default
        // image.
        ImageViewLoader.load(item.getAvatar(), UserViewHolder.logo, R.mipmap.ic_header_company);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_follow_me, parent, false));
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public ImageView logo;
        public TextView nameText;
        public TextView natureText;
        public TextView pointNumText;
        public TextView fansNumText;
        public Button cancelButton;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            // findViewById is generic here, so no cast is needed.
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
