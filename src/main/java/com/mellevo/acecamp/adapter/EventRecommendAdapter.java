/*
 * Binds a list of Recommend items into item_event_recommend rows, with source_type deciding for
 * each row which views show, the tag text and colour, the time field and the click listener.
 * onCreateViewHolder inflates one layout for every row, and RecommendViewHolder caches its child
 * views. onBindViewHolder switches on the source type and fills that holder. Event, Live, Minute
 * and Article rows use the plain titleView. Topic and Opinion rows use pointLayout, which holds a
 * trend badge, the title and, for Opinion only, a price change. Each click listener receives the
 * adapter and the row's item.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.ArticleDetailClick;
import app.ui.listener.EventRecommendArticleClickListener;
import app.ui.listener.EventRecommendDetailClickListener;
import app.ui.listener.RecommendPlaybackClickListener;
import app.ui.listener.TopicDetailClick;
import app.ui.listener.ViewpointDetailClick;
import app.util.CommonHelper;
import app.util2.AppHelper;
import app.util2.DateUtils;
import app.util2.TextHelper;
import app.util3.AppUtils;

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
import com.mellevo.acecamp.bean.Recommend;

import java.util.ArrayList;
import java.util.List;

public class EventRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows bind straight from this public list by adapter position, and getItemCount reports its
     * size, so the list must match what the RecyclerView was last told about or get(position) can
     * go out of range.
     */
    public List<Recommend> recommends = new ArrayList<>();
    /**
     * Used to inflate rows and to resolve strings, colours and dp sizes while binding.
     */
    public Context context;

    /**
     * Caches the child views of one item_event_recommend row so binding avoids repeated
     * findViewById lookups; the same holder class serves every source type.
     */
    public class RecommendViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public LinearLayout pointLayout;
        public ImageView statusImage;
        public TextView titleView;
        public TextView pointTitleView;
        public TextView increaseView;
        public TextView typeView;
        public TextView timeView;

        public RecommendViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.llt_item);
            pointLayout = view.findViewById(R.id.llt_point);
            statusImage = view.findViewById(R.id.img_event_status);
            titleView = view.findViewById(R.id.tv_title);
            pointTitleView = view.findViewById(R.id.tv_point_title);
            increaseView = view.findViewById(R.id.tv_increase);
            typeView = view.findViewById(R.id.tv_type);
            timeView = view.findViewById(R.id.tv_time);
        }
    }

    public EventRecommendAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return recommends.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only RecommendViewHolder is ever created in onCreateViewHolder, so this cast holds with
        // a single view type.
        RecommendViewHolder viewHolder = (RecommendViewHolder) holder;
        Recommend recommend = recommends.get(position);
        // Branches on the source type string; each of the six handled cases sets the title mode,
        // tag, time and click listener for its row.
        switch (recommend.getSource_type()) {
            case "Event":
                // A new listener is set on every bind, replacing the one left by the row's
                // previous item, so a click acts on the item now shown.
                viewHolder.itemLayout.setOnClickListener(new EventRecommendDetailClickListener(this, recommend));
                // Holders are recycled across source types, so each case sets the visibility of
                // both titleView and pointLayout instead of relying on layout defaults.
                viewHolder.titleView.setVisibility(View.VISIBLE);
                viewHolder.pointLayout.setVisibility(View.GONE);
                viewHolder.titleView.setText(recommend.getSource().getName());
                viewHolder.typeView.setText(context.getString(R.string.tab_events));
                CommonHelper.setTextColorRes(context, R.color.color_A3A3A3, viewHolder.typeView);
                viewHolder.typeView.setBackgroundResource(R.drawable.bg_a3_r2);
                // Shown_time is scaled by 1000L into milliseconds as a long, e.g. 1700000000
                // becomes 1700000000000, then formatted as yyyy/MM/dd HH:mm.
                viewHolder.timeView.setText(DateUtils.formatDateOrDefault(recommend.getSource().getShown_time() * 1000L, "yyyy/MM/dd HH:mm"));
                break;
            case "Topic":
                viewHolder.itemLayout.setOnClickListener(new TopicDetailClick(this, recommend));
                viewHolder.titleView.setVisibility(View.GONE);
                viewHolder.pointLayout.setVisibility(View.VISIBLE);
                // Topic rows share the point layout with Opinion rows but hide the change figure.
                viewHolder.increaseView.setVisibility(View.GONE);
                // Null is tested before any equals call, so a missing trend shows no badge and the
                // plain title instead of throwing.
                if (recommend.getSource().getExpected_trend() == null) {
                    viewHolder.statusImage.setVisibility(View.GONE);
                    viewHolder.pointTitleView.setText(recommend.getSource().getTitle());
                } else if (recommend.getSource().getExpected_trend().equals("none")) {
                    viewHolder.statusImage.setVisibility(View.VISIBLE);
                    // The app's language picks between the _en and _zh badge images.
                    if (AppUtils.isEnglish()) {
                        viewHolder.statusImage.setImageResource(R.mipmap.ic_balance_en);
                    } else {
                        viewHolder.statusImage.setImageResource(R.mipmap.ic_balance_zh);
                    }
                    // Badged titles go through TextHelper.indentText with 52 dp converted to
                    // pixels, while the null-trend title above is set unchanged.
                    viewHolder.pointTitleView.setText(TextHelper.indentText(recommend.getSource().getTitle(), AppHelper.dpToPxTruncated(context, 52.0F), 0));
                } else if (recommend.getSource().getExpected_trend().equals("bullish")) {
                    viewHolder.statusImage.setVisibility(View.VISIBLE);
                    if (AppUtils.isEnglish()) {
                        viewHolder.statusImage.setImageResource(R.mipmap.ic_bull_en);
                    } else {
                        viewHolder.statusImage.setImageResource(R.mipmap.ic_bull_zh);
                    }
                    viewHolder.pointTitleView.setText(TextHelper.indentText(recommend.getSource().getTitle(), AppHelper.dpToPxTruncated(context, 52.0F), 0));
                } else {
                    // Any trend other than null, "none" or "bullish" lands here and gets the bear
                    // badge.
                    viewHolder.statusImage.setVisibility(View.VISIBLE);
                    if (AppUtils.isEnglish()) {
                        viewHolder.statusImage.setImageResource(R.mipmap.ic_bear_en);
                    } else {
                        viewHolder.statusImage.setImageResource(R.mipmap.ic_bear_zh);
                    }
                    viewHolder.pointTitleView.setText(TextHelper.indentText(recommend.getSource().getTitle(), AppHelper.dpToPxTruncated(context, 52.0F), 0));
                }
                // Topic and Opinion share the tab_circle tag in the main colour and bg_main_r2;
                // the other types use a grey A3 tag and bg_a3_r2.
                viewHolder.typeView.setText(context.getString(R.string.tab_circle));
                CommonHelper.setTextColorRes(context, R.color.colorMain, viewHolder.typeView);
                viewHolder.typeView.setBackgroundResource(R.drawable.bg_main_r2);
                // Topic, Opinion, Minute and Article date from release_time, Event from shown_time
                // and Live from its meeting's end_time.
                viewHolder.timeView.setText(DateUtils.formatDateOrDefault(recommend.getSource().getRelease_time() * 1000L, "yyyy/MM/dd HH:mm"));
                break;
            case "Live":
                // Live items open playback and are tagged with event_play_back.
                viewHolder.itemLayout.setOnClickListener(new RecommendPlaybackClickListener(this, recommend));
                viewHolder.titleView.setVisibility(View.VISIBLE);
                viewHolder.pointLayout.setVisibility(View.GONE);
                viewHolder.titleView.setVisibility(View.VISIBLE);
                viewHolder.pointLayout.setVisibility(View.GONE);
                viewHolder.titleView.setText(recommend.getSource().getTitle());
                viewHolder.typeView.setText(context.getString(R.string.event_play_back));
                CommonHelper.setTextColorRes(context, R.color.color_A3A3A3, viewHolder.typeView);
                viewHolder.typeView.setBackgroundResource(R.drawable.bg_a3_r2);
                // Reads end_time from the nested meeting, so a Live source needs a meeting object
                // to bind.
                viewHolder.timeView.setText(DateUtils.formatDateOrDefault(recommend.getSource().getMeeting().getEnd_time() * 1000L, "yyyy/MM/dd HH:mm"));
                break;
            case "Opinion":
                viewHolder.itemLayout.setOnClickListener(new ViewpointDetailClick(this, recommend));
                viewHolder.titleView.setVisibility(View.GONE);
                viewHolder.pointLayout.setVisibility(View.VISIBLE);
                // Unlike Topic, Opinion rows show the price change from stock_tracing in
                // increaseView.
                viewHolder.increaseView.setVisibility(View.VISIBLE);
                // Uses the same trend-to-badge mapping as the Topic case.
                if (recommend.getSource().getExpected_trend() == null) {
                    viewHolder.statusImage.setVisibility(View.GONE);
                    viewHolder.pointTitleView.setText(recommend.getSource().getTitle());
                } else if (recommend.getSource().getExpected_trend().equals("none")) {
                    viewHolder.statusImage.setVisibility(View.VISIBLE);
                    if (AppUtils.isEnglish()) {
                        viewHolder.statusImage.setImageResource(R.mipmap.ic_balance_en);
                    } else {
                        viewHolder.statusImage.setImageResource(R.mipmap.ic_balance_zh);
                    }
                    viewHolder.pointTitleView.setText(TextHelper.indentText(recommend.getSource().getTitle(), AppHelper.dpToPxTruncated(context, 52.0F), 0));
                } else if (recommend.getSource().getExpected_trend().equals("bullish")) {
                    viewHolder.statusImage.setVisibility(View.VISIBLE);
                    if (AppUtils.isEnglish()) {
                        viewHolder.statusImage.setImageResource(R.mipmap.ic_bull_en);
                    } else {
                        viewHolder.statusImage.setImageResource(R.mipmap.ic_bull_zh);
                    }
                    viewHolder.pointTitleView.setText(TextHelper.indentText(recommend.getSource().getTitle(), AppHelper.dpToPxTruncated(context, 52.0F), 0));
                } else {
                    viewHolder.statusImage.setVisibility(View.VISIBLE);
                    if (AppUtils.isEnglish()) {
                        viewHolder.statusImage.setImageResource(R.mipmap.ic_bear_en);
                    } else {
                        viewHolder.statusImage.setImageResource(R.mipmap.ic_bear_zh);
                    }
                    viewHolder.pointTitleView.setText(TextHelper.indentText(recommend.getSource().getTitle(), AppHelper.dpToPxTruncated(context, 52.0F), 0));
                }
                // The sign of actual_change picks text and colour: 0.0 shows "0.0%" in
                // color_9ca9b5, 2.5 shows "+2.5%" in color_ff4b4b, and -1.3 shows "-1.3%" in
                // color_3fcab9.
                if (recommend.getSource().getStock_tracing().getActual_change() == 0.0) {
                    viewHolder.increaseView.setText(recommend.getSource().getStock_tracing().getActual_change() + "%");
                    CommonHelper.setTextColorRes(context, R.color.color_9ca9b5, viewHolder.increaseView);
                } else if (recommend.getSource().getStock_tracing().getActual_change() > 0.0) {
                    // The plus is added by hand because a positive double turns into text with no
                    // sign, while a negative one already carries its minus.
                    viewHolder.increaseView.setText(CommonHelper.newBuilderWith("+").append(recommend.getSource().getStock_tracing().getActual_change()).append("%").toString());
                    CommonHelper.setTextColorRes(context, R.color.color_ff4b4b, viewHolder.increaseView);
                } else {
                    viewHolder.increaseView.setText(recommend.getSource().getStock_tracing().getActual_change() + "%");
                    CommonHelper.setTextColorRes(context, R.color.color_3fcab9, viewHolder.increaseView);
                }
                viewHolder.typeView.setText(context.getString(R.string.tab_circle));
                CommonHelper.setTextColorRes(context, R.color.colorMain, viewHolder.typeView);
                viewHolder.typeView.setBackgroundResource(R.drawable.bg_main_r2);
                viewHolder.timeView.setText(DateUtils.formatDateOrDefault(recommend.getSource().getRelease_time() * 1000L, "yyyy/MM/dd HH:mm"));
                break;
            case "Minute":
                // Minute items open through the article click listener and are tagged with
                // mine_note_collection.
                viewHolder.itemLayout.setOnClickListener(new EventRecommendArticleClickListener(this, recommend));
                viewHolder.titleView.setVisibility(View.VISIBLE);
                viewHolder.pointLayout.setVisibility(View.GONE);
                viewHolder.titleView.setText(recommend.getSource().getTitle());
                viewHolder.typeView.setText(context.getString(R.string.mine_note_collection));
                CommonHelper.setTextColorRes(context, R.color.color_A3A3A3, viewHolder.typeView);
                viewHolder.typeView.setBackgroundResource(R.drawable.bg_a3_r2);
                viewHolder.timeView.setText(DateUtils.formatDateOrDefault(recommend.getSource().getRelease_time() * 1000L, "yyyy/MM/dd HH:mm"));
                break;
            case "Article":
                // Article rows use the same plain-title layout as Minute rows and differ only in
                // listener and tag string.
                viewHolder.itemLayout.setOnClickListener(new ArticleDetailClick(this, recommend));
                viewHolder.titleView.setVisibility(View.VISIBLE);
                viewHolder.pointLayout.setVisibility(View.GONE);
                viewHolder.titleView.setText(recommend.getSource().getTitle());
                viewHolder.typeView.setText(context.getString(R.string.tab_articles));
                CommonHelper.setTextColorRes(context, R.color.color_A3A3A3, viewHolder.typeView);
                viewHolder.typeView.setBackgroundResource(R.drawable.bg_a3_r2);
                viewHolder.timeView.setText(DateUtils.formatDateOrDefault(recommend.getSource().getRelease_time() * 1000L, "yyyy/MM/dd HH:mm"));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        return new RecommendViewHolder(LayoutInflater.from(context).inflate(R.layout.item_event_recommend, parent, false));
    }


}
