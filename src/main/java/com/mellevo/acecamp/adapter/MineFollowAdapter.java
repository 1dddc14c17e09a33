/*
 * Lists followed organizations in a RecyclerView, showing each one's name, industry text and logo.
 * Each bind attaches two listeners, one on the whole row and one on the cancel button, and both
 * receive this adapter and the row's Organization. Because organizations, context and activity are
 * public fields, those listeners can reach the list and both contexts through the adapter they
 * hold.
 */
package com.mellevo.acecamp.adapter;

import app.util2.TextHelper;

import app.module.main.listener.CancelFollowClickListener;
import app.module.main.listener.FollowItemClickListener;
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Organization;

import java.util.ArrayList;
import java.util.List;

public class MineFollowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Kept beside context so listeners that hold the adapter also have a FragmentActivity
     * available.
     */
    public FragmentActivity activity;

    public MineFollowAdapter(Context context, FragmentActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * The data source read by getItemCount and onBindViewHolder; callers change it directly and
     * must notify the adapter.
     */
    public List<Organization> organizations = new ArrayList<>();


    @Override
    public int getItemCount() {
        return organizations.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MineFollowViewHolder viewHolder = (MineFollowViewHolder) holder;
        Organization organization = organizations.get(position);
        // Listeners are rebuilt on every bind so a recycled row always carries the organization it
        // currently shows.
        viewHolder.itemLayout.setOnClickListener(new FollowItemClickListener(this, organization));
        viewHolder.cancelButton.setOnClickListener(new CancelFollowClickListener(this, organization));

        viewHolder.nameView.setText(organization.getName());
        // TextHelper.joinMapped gets 4, the organization's industry ids and "、" as the separator.
        viewHolder.natureView.setText(TextHelper.joinMapped(4,
                organization.getIndustry_ids(), "、"));
        ImageViewLoader.load(organization.getLogo(), viewHolder.logoImage,
                R.mipmap.ic_header_company);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row; passing parent keeps the
        // layout params from item_mine_follow.
        return new MineFollowViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mine_follow, parent, false));
    }

    public class MineFollowViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public ImageView logoImage;
        public TextView nameView;
        public TextView natureView;
        public Button cancelButton;

        public MineFollowViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.llt_item);
            logoImage = view.findViewById(R.id.img_company_logo);
            nameView = view.findViewById(R.id.tv_company_name);
            natureView = view.findViewById(R.id.tv_company_nature);
            cancelButton = view.findViewById(R.id.btn_cancel);
        }
    }
}
