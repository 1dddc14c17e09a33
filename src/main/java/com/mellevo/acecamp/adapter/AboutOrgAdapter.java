/*
 * RecyclerView adapter that previews organizations, showing at most the first three from its
 * public list. Each row shows a logo loaded by ImageViewLoader, the organization name, and a
 * comma-joined text built from its fund type ids. A tap anywhere on the row goes to an
 * OrganizerClickListener holding this adapter and that organization.
 */
package com.mellevo.acecamp.adapter;

import app.image.ImageViewLoader;
import app.ui.listener.OrganizerClickListener;
import app.util2.TextHelper;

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

public class AboutOrgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<Organization> organizations = new ArrayList<>();

    public AboutOrgAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        int size = organizations.size();
        // Caps the rows at three: five organizations give 3 rows, two give 2, and an empty list
        // gives 0. Items past the third stay in the list but are never bound.
        return size <= 3 ? size : 3;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrgViewHolder viewHolder = (OrgViewHolder) holder;
        Organization org = organizations.get(position);
        // The listener goes on the whole row layout rather than one view, so any tap inside the
        // row triggers it.
        viewHolder.itemLayout.setOnClickListener(new OrganizerClickListener(this, org));
        // The URL, the target view and a company header mipmap are passed together, so the image
        // for a recycled row is reset on every bind.
        ImageViewLoader.load(org.getLogo(), viewHolder.logoView, R.mipmap.ic_header_company);
        viewHolder.nameView.setText(org.getName());
        // The fund type ids go to TextHelper.joinMapped with "," as the separator, and its result
        // fills the industry field.
        viewHolder.industryView.setText(TextHelper.joinMapped(11,org.getFund_type_ids(),","));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrgViewHolder(LayoutInflater.from(context).inflate(R.layout.item_about_org, parent, false));
    }

    public class OrgViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public ImageView logoView;
        public TextView nameView;
        public TextView industryView;

        public OrgViewHolder(View view) {
            super(view);
            itemLayout = (LinearLayout) view.findViewById(R.id.llt_item);
            logoView = (ImageView) view.findViewById(R.id.img_avatar);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            industryView = (TextView) view.findViewById(R.id.tv_industry);
        }
    }
}
