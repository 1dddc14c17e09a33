/*
 * Lists PointInfo opinions in one row layout, each showing the traced company as name and ticker,
 * the HTML-stripped content, a relative update time and a trend image. onCreateViewHolder always
 * inflates the same layout, and onBindViewHolder casts to PointViewHolder and fills it from the
 * public points list. Each row gets a TargetPointClick built with this adapter and its item. The
 * trend image is chosen by both the trend value and the app language.
 */
package com.mellevo.acecamp.adapter;

import app.util2.TextHelper;

import app.ui.listener.TargetPointClick;
import app.util2.DateUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.AppUtils;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.PointInfo;

import java.util.ArrayList;
import java.util.List;

public class TargetPointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    /**
     * Filled by callers and read by getItemCount and onBindViewHolder; a change must be followed
     * by a notify call.
     */
    public List<PointInfo> points = new ArrayList<>();

    public PointListener listener;

    public TargetPointAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Only PointViewHolder is ever created by onCreateViewHolder, so this cast holds for every
        // row.
        PointViewHolder pointViewHolder = (PointViewHolder) holder;
        PointInfo info = points.get(position);
        pointViewHolder.itemLayout.setOnClickListener(new TargetPointClick(this, info));

        // Needs stock_tracing and its tracing_corporation to be non-null; the text comes out as,
        // for example, "Acme(ACM)".
        pointViewHolder.nameView.setText(info.getStock_tracing().getTracing_corporation().getName() + "(" + info.getStock_tracing().getTracing_corporation().getTicker() + ")");
        pointViewHolder.contentView.setText(TextHelper.stripHtml(info.getContent()));
        // updated_at is scaled by 1000 to give milliseconds; the long literal keeps the product in
        // long range.
        pointViewHolder.timeView.setText(DateUtils.formatRelativeTime(info.getUpdated_at() * 1000L));

        // A null trend sets a color resource instead of an image, which also replaces the image
        // that a recycled row showed before.
        if (info.getExpected_trend() == null) {
            pointViewHolder.statusImage.setImageResource(R.color.color_000000_0);
        } else {
            // Only "none" and "bullish" are matched; any other non-null string shows the bear
            // image. AppUtils.isEnglish() chooses between the _en and _zh variant of each image.
            if (info.getExpected_trend().equals("none")) {         //看平
                if (AppUtils.isEnglish()) {
                    pointViewHolder.statusImage.setImageResource(R.mipmap.ic_balance_en);    //英文
                } else {
                    pointViewHolder.statusImage.setImageResource(R.mipmap.ic_balance_zh);    //中文
                }
            } else if (info.getExpected_trend().equals("bullish")) { //看涨
                if (AppUtils.isEnglish()) {
                    pointViewHolder.statusImage.setImageResource(R.mipmap.ic_bull_en);       //英文
                } else {
                    pointViewHolder.statusImage.setImageResource(R.mipmap.ic_bull_zh);       //中文
                }
            } else { //看跌
                if (AppUtils.isEnglish()) {
                    pointViewHolder.statusImage.setImageResource(R.mipmap.ic_bear_en);       //英文
                } else {
                    pointViewHolder.statusImage.setImageResource(R.mipmap.ic_bear_zh);      //中文
                }
            }
        }


    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PointViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_target_point, parent, false));
    }

    /**
     * Caches the row's views from item_target_point once per inflation for reuse on every bind.
     */
    public class PointViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public ImageView statusImage;
        public TextView nameView;
        public TextView contentView;
        public TextView timeView;

        public PointViewHolder(View view) {
            super(view);
            itemLayout = (LinearLayout) view.findViewById(R.id.llt_item);
            statusImage = (ImageView) view.findViewById(R.id.img_status);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            contentView = (TextView) view.findViewById(R.id.tv_content);
            timeView = (TextView) view.findViewById(R.id.tv_time);
        }

    }

    public interface PointListener {

    }
}
