/*
 * Shows a list of corporations, one row per entry, with its name, its ticker and an icon picked
 * from the entry's selection flag. Rows mirror the public corporations list. Each bind passes the
 * row's click to CorporationSelectClick along with this adapter and the corporation being bound.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.CorporationSelectClick;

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
import com.mellevo.acecamp.bean.Corporation;

import java.util.ArrayList;
import java.util.List;

public class CorporationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Starts empty, so a new adapter reports zero rows until entries are added.
     */
    public List<Corporation> corporations = new ArrayList<>();
    public CorporationSelectListener selectListener;

    public CorporationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return corporations.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CorporationViewHolder viewHolder = (CorporationViewHolder) holder;

        final Corporation corporation = corporations.get(position);

        // A new listener is built on every bind, so a recycled row never keeps the click target of
        // the corporation it showed before.
        viewHolder.itemLayout.setOnClickListener(new CorporationSelectClick(this, corporation));

        viewHolder.nameView.setText(corporation.getSc_name());
        viewHolder.tickerView.setText(corporation.getTicker());
        // Both branches set the icon, so a recycled view never keeps the other state's image. A
        // selected corporation gets ic_com_sub and an unselected one gets ic_com_add.
        if (corporation.isIs_select()) {
            viewHolder.selectIcon.setImageResource(R.mipmap.ic_com_sub);
        } else {
            viewHolder.selectIcon.setImageResource(R.mipmap.ic_com_add);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent with attachToRoot false. It gets the
        // RecyclerView's layout params, and RecyclerView still does the attaching itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_corporation, parent, false);
        return new CorporationAdapter.CorporationViewHolder(view);
    }

    public class CorporationViewHolder extends RecyclerView.ViewHolder {
        // 公司元素
        public LinearLayout itemLayout;
        public ImageView selectIcon;
        public TextView tickerView;
        public TextView nameView;

        public CorporationViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once here and reused on every later bind of this holder.
            itemLayout = itemView.findViewById(R.id.llt_item);
            selectIcon = itemView.findViewById(R.id.img_select);
            tickerView = itemView.findViewById(R.id.tv_corporation_ticker);
            nameView = itemView.findViewById(R.id.tv_corporation_name);
        }
    }

    public interface CorporationSelectListener {
    }

}
