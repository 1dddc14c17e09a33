/*
 * Shows PointTracingCorporation rows, each with a name, a ticker and a check mark when the item's
 * is_select flag is set. Selection is stored on the corporation objects themselves, so the adapter
 * only reflects that flag when a row is bound. Each row gets a TargetStockSelectClick built with
 * this adapter and its item.
 */
package com.mellevo.acecamp.adapter;


import app.ui.listener.TargetStockSelectClick;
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
import com.mellevo.acecamp.bean.PointTracingCorporation;

import java.util.ArrayList;
import java.util.List;

public class TargetStockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    /**
     * Filled by callers and read by getItemCount and onBindViewHolder; callers notify after
     * changing it.
     */
    public List<PointTracingCorporation> corporations = new ArrayList<>();

    public StockListener listener;

    public boolean showSelection;

    public TargetStockAdapter(Context context, boolean showSelection) {
        this.context = context;
        this.showSelection = showSelection;
    }

    @Override
    public int getItemCount() {
        return corporations.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        StockViewHolder stockViewHolder = (StockViewHolder) holder;
        PointTracingCorporation info = corporations.get(position);

        // The listener is created again on each bind so that a recycled row acts on the
        // corporation it now shows.
        stockViewHolder.itemLayout.setOnClickListener(new TargetStockSelectClick(this, info));


        stockViewHolder.nameView.setText(info.getName());
        stockViewHolder.tickerView.setText(info.getTicker());

        // Both branches set visibility, so a recycled row never keeps a stale check mark;
        // INVISIBLE instead of GONE keeps the image's space, so the row does not shift when
        // selection changes.
        if (info.isIs_select()) {
            stockViewHolder.selectImage.setVisibility(View.VISIBLE);
            stockViewHolder.selectImage.setImageResource(R.mipmap.ic_select_ed);
        } else {
            stockViewHolder.selectImage.setVisibility(View.INVISIBLE);
        }


    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StockViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_corporation, parent, false));
    }

    /**
     * Caches the row's views from item_corporation once per inflation.
     */
    public class StockViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public ImageView selectImage;
        public TextView tickerView;
        public TextView nameView;

        public StockViewHolder(View view) {
            super(view);
            itemLayout = (LinearLayout) view.findViewById(R.id.llt_item);
            selectImage = (ImageView) view.findViewById(R.id.img_select);
            tickerView = (TextView) view.findViewById(R.id.tv_corporation_ticker);
            nameView = (TextView) view.findViewById(R.id.tv_corporation_name);
        }

    }

    public interface StockListener {

    }
}
