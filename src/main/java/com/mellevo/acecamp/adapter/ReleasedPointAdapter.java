/*
 * Lists a user's published points in two row kinds. getItemViewType maps type "stock" to 1 and
 * every other type to 2; onCreateViewHolder inflates the stock layout for 1 and the industry
 * layout otherwise, and onBindViewHolder dispatches on the holder class. Stock rows show company
 * and ticker, a trend image, the tracked change colored by sign, counters, a send or last-append
 * time and delete or contributed markers. Industry rows show the title with an inline trend icon,
 * counters and send time. Every bind installs fresh click listeners tied to its item, most also
 * given this adapter.
 */
package com.mellevo.acecamp.adapter;

import app.dialog.listener.CenteredImageSpan;
import app.image.ImageViewLoader;
import app.ui.listener.ReleasedIndustryPointDetailClickListener;
import app.ui.listener.PointOpinionClickListener;
import app.ui.listener.PointPreviewClickListener;
import app.ui.listener.ReleasedPointAppendListener;
import app.ui.listener.ReleasedPointDeleteClick;
import app.ui.listener.ReleasedPointDeleteConfirmClick;
import app.ui.listener.ReleasedStockPointDetailClick;
import app.util.CommonHelper;
import app.util2.DateUtils;
import app.util2.TextHelper;
import app.util3.AppUtils;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.PointInfo;

import java.util.ArrayList;
import java.util.List;

public class ReleasedPointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Single source of rows, read by position in getItemCount, getItemViewType and
     * onBindViewHolder.
     */
    public List<PointInfo> points = new ArrayList<>();

    public ReleasedPointAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    @Override
    public int getItemViewType(int position) {
        // getType() is the receiver of equals, so every item needs a non-null type; any value
        // other than "stock" counts as industry.
        if (points.get(position).getType().equals("stock")) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PointInfo pointInfo = points.get(position);
        // Dispatch is by holder class rather than view type; the two agree because
        // onCreateViewHolder builds the holder from the same 1/2 mapping.
        if (holder instanceof StockPointViewHolder) {
            StockPointViewHolder stockPointViewHolder = (StockPointViewHolder) holder;
            // The root row and the data strip get separate listeners, so a tap on the data strip
            // goes to PointPreviewClickListener and not to the row's listener.
            stockPointViewHolder.root.setOnClickListener(new ReleasedStockPointDetailClick(this, pointInfo));
            stockPointViewHolder.dataLayout.setOnClickListener(new PointPreviewClickListener(this, pointInfo));
            stockPointViewHolder.appendButton.setOnClickListener(new ReleasedPointAppendListener(pointInfo));//追加
            stockPointViewHolder.deleteButton.setOnClickListener(new ReleasedPointDeleteConfirmClick(this, pointInfo));

            // Stock rows require stock tracing and its corporation to be present. No trailing
            // space is added here because the trend icon is a separate ImageView, not a span.
            stockPointViewHolder.stockName.setText(pointInfo.getStock_tracing().getTracing_corporation().getName()+"(" + pointInfo.getStock_tracing().getTracing_corporation().getTicker() + ")");

            // With no trend the image is set to color_000000_0 rather than left alone, so a
            // recycled row drops the previous item's icon. Any trend other than "none" or
            // "bullish" shows the bear icon, in the variant picked by AppUtils.isEnglish().
            if (pointInfo.getExpected_trend() == null) {
                stockPointViewHolder.statusImage.setImageResource(R.color.color_000000_0);
            } else {
                if (pointInfo.getExpected_trend().equals("none")) {
                    if (AppUtils.isEnglish()) {
                        stockPointViewHolder.statusImage.setImageResource(R.mipmap.ic_balance_en);
                    } else {
                        stockPointViewHolder.statusImage.setImageResource(R.mipmap.ic_balance_zh);
                    }
                } else if (pointInfo.getExpected_trend().equals("bullish")) {
                    if (AppUtils.isEnglish()) {
                        stockPointViewHolder.statusImage.setImageResource(R.mipmap.ic_bull_en);
                    } else {
                        stockPointViewHolder.statusImage.setImageResource(R.mipmap.ic_bull_zh);
                    }
                } else {
                    if (AppUtils.isEnglish()) {
                        stockPointViewHolder.statusImage.setImageResource(R.mipmap.ic_bear_en);
                    } else {
                        stockPointViewHolder.statusImage.setImageResource(R.mipmap.ic_bear_zh);
                    }
                }
            }

            // The change is shown as a percent, colored by sign. Zero uses color_9ca9b5. A
            // positive value gets an explicit "+" and color_ff4b4b, so 3 reads "+3%". A negative
            // value relies on its own minus sign and uses color_3fcab9, so -2 reads "-2%". Digits
            // appear as Java string conversion prints the number.
            if (pointInfo.getStock_tracing().getActual_change() == 0) {
                stockPointViewHolder.stockRate.setText(pointInfo.getStock_tracing().getActual_change() + "%");
                CommonHelper.setTextColorRes(context, R.color.color_9ca9b5, stockPointViewHolder.stockRate);
            } else if (pointInfo.getStock_tracing().getActual_change() > 0) {
                stockPointViewHolder.stockRate.setText(CommonHelper.newBuilderWith("+").append(pointInfo.getStock_tracing().getActual_change()).append("%").toString());
                CommonHelper.setTextColorRes(context, R.color.color_ff4b4b, stockPointViewHolder.stockRate);
            } else {
                stockPointViewHolder.stockRate.setText(pointInfo.getStock_tracing().getActual_change() + "%");
                CommonHelper.setTextColorRes(context, R.color.color_3fcab9, stockPointViewHolder.stockRate);
            }

            // Content HTML goes through TextHelper.stripHtml and then Html.fromHtml; no
            // placeholder is used here for empty content.
            stockPointViewHolder.pointInfo.setText(Html.fromHtml(TextHelper.stripHtml(pointInfo.getContent())));

            // The cover is shown only for a non-null, non-empty image string and hidden otherwise,
            // so a recycled row does not keep a stale cover.
            if (pointInfo.getCover_image() != null && !pointInfo.getCover_image().isEmpty()) {
                stockPointViewHolder.cover.setVisibility(View.VISIBLE);
                ImageViewLoader.load(pointInfo.getCover_image(), stockPointViewHolder.cover,4);
            } else {
                stockPointViewHolder.cover.setVisibility(View.GONE);
            }

            stockPointViewHolder.readCount.setText(pointInfo.getView_count());
            stockPointViewHolder.agreeCount.setText(pointInfo.getLike_count());
            stockPointViewHolder.disagreeCount.setText(pointInfo.getDislike_count());
            stockPointViewHolder.collectionCount.setText(pointInfo.getFavorite_count());

            // The time label depends on the follow-up opinion count: null, empty or "0" uses the
            // send-time label, anything else the last-append label. Both read updated_at,
            // multiplied by 1000L and treated as seconds turned into milliseconds.
            if (pointInfo.getTracing_opinion_count() == null || pointInfo.getTracing_opinion_count().isEmpty() || pointInfo.getTracing_opinion_count().equals("0")) {
                stockPointViewHolder.timeView.setText(context.getResources().getString(R.string.my_point_send_time) + DateUtils.formatRelativeTime(pointInfo.getUpdated_at() * 1000L));
            } else {
                stockPointViewHolder.timeView.setText(context.getResources().getString(R.string.my_point_last_append_time) + DateUtils.formatRelativeTime(pointInfo.getUpdated_at() * 1000L));
            }

            // Tournament points show the contributed marker and always hide delete. Other points
            // hide the marker and show delete only when isContributed() is false. Every path sets
            // both views because recycled rows keep their prior visibility.
            if (pointInfo.getTournament_id() != null) {
                stockPointViewHolder.contributedView.setVisibility(View.VISIBLE);
                stockPointViewHolder.deleteButton.setVisibility(View.GONE);
            } else {
                stockPointViewHolder.contributedView.setVisibility(View.GONE);
                if (pointInfo.isContributed()) {
                    stockPointViewHolder.deleteButton.setVisibility(View.GONE);
                } else {
                    stockPointViewHolder.deleteButton.setVisibility(View.VISIBLE);
                }
            }

        } else if (holder instanceof IndustryPointViewHolder) {
            IndustryPointViewHolder industryPointViewHolder = (IndustryPointViewHolder) holder;
            // Industry rows have no append button. Their delete goes to ReleasedPointDeleteClick,
            // while stock rows use ReleasedPointDeleteConfirmClick.
            industryPointViewHolder.root.setOnClickListener(new ReleasedIndustryPointDetailClickListener(this, pointInfo));
            industryPointViewHolder.dataLayout.setOnClickListener(new PointOpinionClickListener(this, pointInfo));
            industryPointViewHolder.deleteButton.setOnClickListener(new ReleasedPointDeleteClick(this, pointInfo));//删除


            // The title is prefixed with the common_empty string and the icon span covers index 0
            // to 1. The icon therefore replaces the prefix's first character and sits before the
            // title, and the span needs that prefix to be at least one character long. With no
            // trend the prefix stays as plain text.
            SpannableString spannableString = new SpannableString(context.getString(R.string.common_empty) + pointInfo.getTitle());
            if (pointInfo.getExpected_trend() != null) {
                if (pointInfo.getExpected_trend().equals("none")) {//平衡
                    spannableString.setSpan(new CenteredImageSpan(context, AppUtils.isEnglish() ? R.mipmap.ic_balance_en : R.mipmap.ic_balance_zh), 0, 1, 1);
                } else if (pointInfo.getExpected_trend().equals("bullish")) {//看涨
                    spannableString.setSpan(new CenteredImageSpan(context, AppUtils.isEnglish() ? R.mipmap.ic_bull_en : R.mipmap.ic_bull_zh), 0, 1, 1);
                } else {
                    spannableString.setSpan(new CenteredImageSpan(context, AppUtils.isEnglish() ? R.mipmap.ic_bear_en : R.mipmap.ic_bear_zh), 0, 1, 1);
                }
            }

            industryPointViewHolder.stockName.setText(spannableString);
            industryPointViewHolder.pointInfo.setText(Html.fromHtml(TextHelper.stripHtml(pointInfo.getContent())));

            if (pointInfo.getCover_image() != null && !pointInfo.getCover_image().isEmpty()) {
                industryPointViewHolder.cover.setVisibility(View.VISIBLE);
                ImageViewLoader.load(pointInfo.getCover_image(), industryPointViewHolder.cover,4);
            } else {
                industryPointViewHolder.cover.setVisibility(View.GONE);
            }

            industryPointViewHolder.readCount.setText(pointInfo.getView_count());
            industryPointViewHolder.agreeCount.setText(pointInfo.getLike_count());
            industryPointViewHolder.disagreeCount.setText(pointInfo.getDislike_count());
            industryPointViewHolder.collectionCount.setText(pointInfo.getFavorite_count());
            // Industry rows always use the send-time label; unlike stock rows they have no
            // last-append variant.
            industryPointViewHolder.timeView.setText(context.getResources().getString(R.string.my_point_send_time) + DateUtils.formatRelativeTime(pointInfo.getUpdated_at() * 1000L));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Only 1 selects the stock layout; every other view type value, including 2, gets the
        // industry layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_released_point_stock, parent, false);
            return new StockPointViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_released_point_industry, parent, false);
            return new IndustryPointViewHolder(view);
        }
    }

    /**
     * Caches the stock row's views once per inflated row; every id must exist in
     * item_released_point_stock.
     */
    public class StockPointViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout root;
        public LinearLayout dataLayout;
        public ImageView statusImage;
        public ImageView cover;
        public TextView stockName;
        public TextView stockRate;
        public TextView pointInfo;//观点内容
        public TextView readCount;
        public TextView agreeCount;
        public TextView disagreeCount;
        public TextView collectionCount;
        public TextView timeView;
        public TextView contributedView;
        public TextView deleteButton;
        public TextView appendButton;

        public StockPointViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.llt_item);
            dataLayout = itemView.findViewById(R.id.llt_data);
            statusImage = itemView.findViewById(R.id.img_status);
            cover = itemView.findViewById(R.id.img_cover);
            stockName = itemView.findViewById(R.id.stock_name);
            stockRate = itemView.findViewById(R.id.stock_rate);
            pointInfo = itemView.findViewById(R.id.tv_point_info);
            readCount = itemView.findViewById(R.id.tv_read_num);
            agreeCount = itemView.findViewById(R.id.tv_agree_num);
            disagreeCount = itemView.findViewById(R.id.tv_disagree_num);
            collectionCount = itemView.findViewById(R.id.tv_collection_num);
            timeView = itemView.findViewById(R.id.tv_time);
            contributedView = itemView.findViewById(R.id.tv_contributed);
            deleteButton = itemView.findViewById(R.id.tv_delete);
            appendButton = itemView.findViewById(R.id.tv_append);
        }
    }

    /**
     * Uses the same ids as the stock holder minus the status image, rate, contributed marker and
     * append button, which the industry layout is not read for.
     */
    public class IndustryPointViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout root;
        public LinearLayout dataLayout;
        public ImageView cover;
        public TextView stockName;
        public TextView pointInfo;//观点内容
        public TextView readCount;
        public TextView agreeCount;
        public TextView disagreeCount;
        public TextView collectionCount;
        public TextView timeView;
        public TextView deleteButton;

        public IndustryPointViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.llt_item);
            dataLayout = itemView.findViewById(R.id.llt_data);
            cover = itemView.findViewById(R.id.img_cover);
            stockName = itemView.findViewById(R.id.stock_name);
            pointInfo = itemView.findViewById(R.id.tv_point_info);
            readCount = itemView.findViewById(R.id.tv_read_num);
            agreeCount = itemView.findViewById(R.id.tv_agree_num);
            disagreeCount = itemView.findViewById(R.id.tv_disagree_num);
            collectionCount = itemView.findViewById(R.id.tv_collection_num);
            timeView = itemView.findViewById(R.id.tv_time);
            deleteButton = itemView.findViewById(R.id.tv_delete);
        }
    }
}
