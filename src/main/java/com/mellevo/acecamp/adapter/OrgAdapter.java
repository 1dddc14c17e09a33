/*
 * Binds organizations into rows with a logo, a name, a joined industry line and, in non-compact
 * mode, a ticker in parentheses. isCompact is set by the constructor and switches the row
 * background and the ticker view together. Each row's click goes to a HomeOrganizerClickListener
 * built with this adapter and that organization. Callers fill the public organizations list and
 * notify the adapter.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.HomeOrganizerClickListener;
import app.util2.TextHelper;
import app.image.ImageViewLoader;
import app.util.CommonHelper;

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

public class OrgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public boolean isCompact = true;//是否是compact模式

    public List<Organization> organizations = new ArrayList<>();
    public Context context;

    /**
     * The constructor value replaces the true default, so every instance uses the mode its caller
     * chose.
     */
    public OrgAdapter(Context context, boolean isCompact) {
        this.context = context;
        this.isCompact = isCompact;
    }

    @Override
    public int getItemCount() {
        return organizations.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        OrgViewHolder orgViewHolder = (OrgViewHolder) holder;

        Organization org = organizations.get(position);

        orgViewHolder.itemLayout.setOnClickListener(new HomeOrganizerClickListener(this,org));

        // Compact rows hide the ticker view and skip setting its text.
        if (isCompact) {
            orgViewHolder.itemLayout.setBackgroundResource(R.drawable.bg_f6_r8);
            orgViewHolder.codeView.setVisibility(View.GONE);
        } else {
            orgViewHolder.itemLayout.setBackgroundResource(R.drawable.bg_f0_r8);
            orgViewHolder.codeView.setVisibility(View.VISIBLE);
            // The ticker is wrapped in parentheses, e.g. "ABC" shows as "(ABC)". A null or empty
            // ticker clears the text.
            if (org.getTicker() != null && !org.getTicker().isEmpty()) {
                orgViewHolder.codeView.setText(CommonHelper.newBuilderWith("(").append(org.getTicker()).append(")").toString());
            } else {
                // Clearing the text matters because a recycled holder would otherwise keep a
                // previous organization's ticker.
                orgViewHolder.codeView.setText("");
            }
        }

        // The logo URL and a company header drawable are passed to ImageViewLoader together with
        // the target view.
        ImageViewLoader.load(org.getLogo(),  orgViewHolder.iconView,R.mipmap.ic_header_company);

        orgViewHolder.infoView.setText(org.getName());
        // priceView shows the industry ids passed through TextHelper.joinMapped and joined with
        // commas.
        orgViewHolder.priceView.setText(TextHelper.joinMapped(4,org.getIndustry_ids(),","));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Only one view type exists, so onBindViewHolder can cast every holder to OrgViewHolder.
        return new OrgAdapter.OrgViewHolder(LayoutInflater.from(context).inflate(R.layout.item_org, parent, false));
    }

    /**
     * Finds the row's five views once per holder, so binding only sets their content.
     */
    public class OrgViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public ImageView iconView;
        public TextView infoView;
        public TextView codeView;
        public TextView priceView;

        public OrgViewHolder(View view) {
            super(view);

            itemLayout = view.findViewById(R.id.llt_item);
            iconView = view.findViewById(R.id.img_icon);
            infoView = view.findViewById(R.id.tv_info);
            codeView = view.findViewById(R.id.tv_code);
            priceView = view.findViewById(R.id.tv_price);
        }
    }
}
