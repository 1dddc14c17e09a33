/*
 * Lists organizations with logo, name and a follow button. The button's text, background and click
 * listener are all chosen from isFollowed: followed rows get the unfollow listener, the others the
 * follow listener. A click on the whole row goes to the organizer page listener. Nothing here
 * changes the followed flag or refreshes a row, so the button only changes on a later bind.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.FollowOrganizationClick;
import app.ui.listener.OrganizerPageClick;
import app.ui.listener.UnfollowOrganizationClick;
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
import com.mellevo.acecamp.bean.Organization;

import java.util.ArrayList;
import java.util.List;

public class CoOrganizationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Organization> organizations = new ArrayList<>();
    public Context context;

    public CoOrganizationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return organizations.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns an OrganizationViewHolder.
        OrganizationViewHolder oHolder = (OrganizationViewHolder) holder;
        Organization organization = organizations.get(position);
        // Falls back to the company placeholder for the logo.
        ImageViewLoader.load(organization.getLogo(),oHolder.logoImage, R.mipmap.ic_header_company);
        oHolder.nameText.setText(organization.getName());
        // Both branches set label, background and listener together, so a recycled holder never
        // mixes a followed label with a follow action.
        if (organization.isFollowed()) {
            oHolder.followText.setText(context.getString(R.string.common_followed));
            oHolder.followText.setBackgroundResource(R.drawable.bg_dot_c6);
            oHolder.followText.setOnClickListener(new UnfollowOrganizationClick(organization));
        } else {
            oHolder.followText.setText(context.getString(R.string.common_follow));
            oHolder.followText.setBackgroundResource(R.drawable.bg_dot);
            oHolder.followText.setOnClickListener(new FollowOrganizationClick(organization));
        }
        // Set on every bind so a recycled row always opens the organization it now shows.
        oHolder.itemLayout.setOnClickListener(new OrganizerPageClick(this, organization));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrganizationViewHolder(LayoutInflater.from(context).inflate(R.layout.item_about_organization, parent, false));
    }

    /**
     * Caches the row's four views once; the logo is the view with id img_type.
     */
    public class OrganizationViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public ImageView logoImage;
        public TextView nameText;
        public TextView followText;

        public OrganizationViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.llt_item);
            logoImage = itemView.findViewById(R.id.img_type);
            nameText = itemView.findViewById(R.id.tv_name);
            followText = itemView.findViewById(R.id.tv_follow_status);
        }
    }
}
