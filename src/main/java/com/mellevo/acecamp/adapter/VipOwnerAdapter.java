/*
 * Lists OwnerBean entries as rows with a logo and a name, each with a click listener that receives
 * the adapter and the row's owner.
 */
package com.mellevo.acecamp.adapter;

import app.image.ImageViewLoader;
import app.ui.listener.VipOwnerWebClickListener;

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
import com.mellevo.acecamp.bean.OwnerBean;

import java.util.ArrayList;
import java.util.List;

public class VipOwnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Public backing list read by position; callers change it and then notify the adapter.
     */
    public List<OwnerBean> owners = new ArrayList<>();


    public VipOwnerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return owners.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OwnerViewHolder itemHolder = (OwnerViewHolder) holder;
        OwnerBean owner = owners.get(position);
        // ic_header_company is passed to ImageViewLoader as the fallback image for the logo.
        ImageViewLoader.load(owner.getLogo(), itemHolder.logo, R.mipmap.ic_header_company);
        // A null name is bound as an empty string, so every bind writes definite text.
        itemHolder.name.setText(owner.getName()!=null?owner.getName():"");
        // The listener is rebuilt on each bind, so a recycled row acts on the owner it now shows.
        itemHolder.container.setOnClickListener(new VipOwnerWebClickListener(this,owner));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vip_owner, parent, false);
        OwnerViewHolder itemHolder = new OwnerViewHolder(view);
        return itemHolder;
    }

    public class OwnerViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public ImageView logo;
        public TextView name;


        public OwnerViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.llt_item);
            // The logo view is looked up under the img_type id.
            logo = itemView.findViewById(R.id.img_type);
            name = itemView.findViewById(R.id.tv_name);

        }
    }
}
