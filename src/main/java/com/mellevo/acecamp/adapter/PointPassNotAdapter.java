/*
 * Binds a user's unpublished points into list rows, reading each item by position from the public
 * points list. Each bind builds a title with the item's state label (pending, rejected or draft)
 * in front and a trend icon drawn over its last character. It also fills the content, cover and
 * update time, plus the reason line for rejected items. Each bind installs fresh click listeners
 * that receive the bound item, most also this adapter. onCreateViewHolder inflates only one
 * layout, so every holder is a PointPassViewHolder and the cast in onBindViewHolder holds.
 */
package com.mellevo.acecamp.adapter;

import app.dialog.listener.CenteredImageSpan;
import app.image.ImageViewLoader;
import app.ui.listener.EditPointClickListener;
import app.ui.listener.PointDeleteClickListener;
import app.ui.listener.PointPassNotEditClickListener;
import app.ui.listener.PointPassNotPreviewListener;
import app.ui.listener.PointRecallClickListener;
import app.util2.DateUtils;
import app.util2.TextHelper;
import app.util3.AppUtils;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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

public class PointPassNotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Backing list read by position in getItemCount and onBindViewHolder; the shown methods only
     * read it, so callers fill or replace it and then notify the adapter themselves.
     */
    public List<PointInfo> points = new ArrayList<>();

    public PointPassNotAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PointInfo pointInfo = points.get(position);
        PointPassViewHolder pointPassViewHolder = (PointPassViewHolder) holder;
        // Listeners are recreated on each bind because holders are recycled; each one captures the
        // item now at this position, not the one the row showed before.
        pointPassViewHolder.root.setOnClickListener(new PointPassNotPreviewListener(this,pointInfo));
        pointPassViewHolder.deleteButton.setOnClickListener(new PointDeleteClickListener(this, pointInfo));//未通过删除监听事件
        pointPassViewHolder.recallButton.setOnClickListener(new PointRecallClickListener(this, pointInfo));

        SpannableString spannableString = null;
        String name = null;
        // Trailing space leaves room for the trend image span set on the last character
        if (pointInfo.getType().equals("stock")) {
            if (pointInfo.getStock_tracing() != null && pointInfo.getStock_tracing().getTracing_corporation() != null) {
                name = pointInfo.getStock_tracing().getTracing_corporation().getName() + "(" + pointInfo.getStock_tracing().getTracing_corporation().getTicker() + ")  ";
            } else {
                name = context.getString(R.string.draft_no_title) + " ";
            }
        } else {
            if (pointInfo.getTitle() != null && !pointInfo.getTitle().trim().isEmpty()) {
                name = pointInfo.getTitle() + " ";
            } else {
                name = context.getString(R.string.draft_no_title) + " ";
            }
        }

        // Each state branch sets recall, edit and reason visibility explicitly, since a recycled
        // row keeps the previous item's settings. The label and a space are prepended and only the
        // label's characters are colored. For example, with a 3-character label and name
        // "Acme(ACM)  " the text has 15 characters and the color span covers 0 to 3.
        if (pointInfo.getState().equals("pending")) {
            name = context.getString(R.string.mine_under_review) + " " + name;
            spannableString = new SpannableString(name);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#DAC243")), 0, context.getString(R.string.mine_under_review).length(), 0);

            pointPassViewHolder.recallButton.setVisibility(View.VISIBLE);
            pointPassViewHolder.editButton.setVisibility(View.GONE);

            pointPassViewHolder.rejectedReason.setVisibility(View.GONE);
        } else if (pointInfo.getState().equals("rejected")) {//未通过
            name = context.getString(R.string.common_reject) + " " + name;
            spannableString = new SpannableString(name);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4C4C")), 0, context.getString(R.string.common_reject).length(), 0);

            pointPassViewHolder.recallButton.setVisibility(View.GONE);
            pointPassViewHolder.editButton.setVisibility(View.VISIBLE);

            pointPassViewHolder.rejectedReason.setVisibility(View.VISIBLE);
            pointPassViewHolder.rejectedReason.setText(context.getResources().getString(R.string.mine_reject_reason) + pointInfo.getRejected_reason());
        } else if (pointInfo.getState().equals("draft")) {//草稿
            name = context.getString(R.string.tab_create_point_draft) + " " + name;
            spannableString = new SpannableString(name);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#BABABA")), 0, context.getString(R.string.tab_create_point_draft).length(), 0);

            pointPassViewHolder.recallButton.setVisibility(View.GONE);
            pointPassViewHolder.editButton.setVisibility(View.VISIBLE);

            pointPassViewHolder.rejectedReason.setVisibility(View.GONE);
        }
        // The icon span runs from name.length()-1 to name.length(), the trailing space, which is
        // still last after the label was prepended; in the 15-character example that is 14 to 15.
        // Any trend other than "bullish" or "none" gets the bear icon, and AppUtils.isEnglish()
        // picks the icon variant. With no trend the space stays plain text.
        if (pointInfo.getExpected_trend() != null) {
            if (pointInfo.getExpected_trend().equals("bullish")) {
                spannableString.setSpan(new CenteredImageSpan(context, AppUtils.isEnglish() ? R.mipmap.ic_bull_en : R.mipmap.ic_bull_zh), name.length() - 1, name.length(), 1);
            } else if (pointInfo.getExpected_trend().equals("none")) {
                spannableString.setSpan(new CenteredImageSpan(context, AppUtils.isEnglish() ? R.mipmap.ic_balance_en : R.mipmap.ic_balance_zh), name.length() - 1, name.length(), 1);
            } else {
                spannableString.setSpan(new CenteredImageSpan(context, AppUtils.isEnglish() ? R.mipmap.ic_bear_en : R.mipmap.ic_bear_zh), name.length() - 1, name.length(), 1);
            }
        }

        pointPassViewHolder.stockName.setText(spannableString);

        // Missing or empty content shows a placeholder string; otherwise the HTML goes through
        // TextHelper.stripHtml and then Html.fromHtml for display.
        if (pointInfo.getContent() == null || pointInfo.getContent().isEmpty()) {
            pointPassViewHolder.pointInfo.setText(context.getString(R.string.draft_no_content));
        } else {
            pointPassViewHolder.pointInfo.setText(Html.fromHtml(TextHelper.stripHtml(pointInfo.getContent())));
        }

        // The cover is shown only for a non-null, non-empty image string and is hidden otherwise,
        // so a recycled row does not keep a previous item's cover.
        if (pointInfo.getCover_image() != null && !pointInfo.getCover_image().isEmpty()) {
            pointPassViewHolder.cover.setVisibility(View.VISIBLE);
            ImageViewLoader.load(pointInfo.getCover_image(), pointPassViewHolder.cover,4);
        } else {
            pointPassViewHolder.cover.setVisibility(View.GONE);
        }


        // updated_at is multiplied by 1000L, making the product a long, and treated as seconds
        // turned into milliseconds for DateUtils.formatDate.
        pointPassViewHolder.time.setText(DateUtils.formatDate(pointInfo.getUpdated_at() * 1000L));

        // The edit listener is chosen here, after the state branches: tournament points get
        // PointPassNotEditClickListener, which also receives this adapter, and show the tournament
        // label. Other points get EditPointClickListener with only the item and hide the label.
        if (pointInfo.getTournament_id() != null) {
            pointPassViewHolder.editButton.setOnClickListener(new PointPassNotEditClickListener(this,pointInfo));
            pointPassViewHolder.tourLabel.setVisibility(View.VISIBLE);
        } else {
            pointPassViewHolder.editButton.setOnClickListener(new EditPointClickListener(pointInfo));
            pointPassViewHolder.tourLabel.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the parent only supplies layout params and
        // RecyclerView attaches the row itself.
        return new PointPassViewHolder(LayoutInflater.from(context).inflate(R.layout.item_point_pass_not_stock, parent, false));
    }

    /**
     * Looks up each child view once per inflated row so binding does not search the tree again;
     * every id must exist in item_point_pass_not_stock.
     */
    public class PointPassViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover;                     //封面图
        public TextView rejectedReason;
        public TextView stockName;
        public TextView pointInfo;                   //观点内容
        public TextView time;
        public TextView deleteButton;                  //删除
        public TextView recallButton;
        public TextView editButton;
        public TextView tourLabel;
        public LinearLayout root;

        public PointPassViewHolder(View itemView) {
            super(itemView);
            root=itemView.findViewById(R.id.llt_item);
            cover = itemView.findViewById(R.id.img_cover);
            rejectedReason = itemView.findViewById(R.id.tv_rejected_reason);
            stockName = itemView.findViewById(R.id.stock_name);
            pointInfo = itemView.findViewById(R.id.tv_point_info);
            time = itemView.findViewById(R.id.tv_time);
            deleteButton = itemView.findViewById(R.id.tv_delete);
            recallButton = itemView.findViewById(R.id.tv_recall);
            editButton = itemView.findViewById(R.id.tv_edit);
            tourLabel = itemView.findViewById(R.id.tv_tour);

        }
    }
}
