/*
 * Lists saved drafts with a title, a body preview, the update time and a delete control. The
 * editable flag set at construction decides how each row is read. In editable mode a draft is a
 * point: the row shows a type label, the title comes from the tracked corporation for type "stock"
 * or from the title otherwise, and the content is the body. In the other mode the row shows the
 * title and intro and hides the type label. Row taps go to DraftItemClickListener and deletes to
 * one of two delete listeners, each given this adapter and the draft.
 */
package com.mellevo.acecamp.adapter;

import app.util.CommonHelper;
import app.ui.listener.DraftDeleteClickListener;
import app.ui.listener.PointDraftDeleteClickListener;
import app.ui.listener.DraftItemClickListener;
import app.util2.DateUtils;
import app.util2.TextHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.PointInfo;

import java.util.ArrayList;
import java.util.List;

public class DraftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Defaults to true, but the only constructor always overwrites it.
     */
    public boolean editable = true;
    public Context context;
    public List<PointInfo> drafts = new ArrayList<>();
    /**
     * Slot for a draft-action callback; callers assign it directly.
     */
    public DraftItemListener listener;

    public DraftAdapter(Context context, boolean editable) {
        this.context = context;
        this.editable = editable;
    }

    @Override
    public int getItemCount() {
        return drafts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DraftViewHolder viewHolder = (DraftViewHolder) holder;

        final PointInfo point = drafts.get(position);

        // Row taps go through DraftItemClickListener in both modes. Only the delete listener
        // depends on the mode.
        viewHolder.itemLayout.setOnClickListener(new DraftItemClickListener(this, point));
        
        // Editable drafts show a type label and use PointDraftDeleteClickListener. Other drafts hide
        // it and use DraftDeleteClickListener with title and intro.
        if (editable) {
            viewHolder.deleteView.setOnClickListener(new PointDraftDeleteClickListener(this, point));
            viewHolder.typeView.setVisibility(View.VISIBLE);
            // Only a type of exactly "stock" takes this branch. Every other value uses the
            // title-based branch below.
            if (point.getType().equals("stock")) { // 股票
                // 名称
                if (point.getStock_tracing() == null
                        || point.getStock_tracing().getTracing_corporation() == null
                        || point.getStock_tracing().getTracing_corporation().getName() == null
                        || point.getStock_tracing().getTracing_corporation().getName().isEmpty()) {
                    // Every link in the chain from stock_tracing to the corporation name is
                    // checked. A missing tracing, a missing corporation, a missing name or an
                    // empty name all show the no-title text instead of throwing.
                    CommonHelper.setTextRes(context, R.string.draft_no_title, viewHolder.titleView);
                } else {
                    viewHolder.titleView.setText(point.getStock_tracing().getTracing_corporation().getName());
                }

                // 类型
                CommonHelper.setTextRes(context, R.string.tab_create_point_type_1, viewHolder.typeView);
            } else {
                // 标题
                if (point.getTitle() == null || point.getTitle().isEmpty()) {
                    CommonHelper.setTextRes(context, R.string.draft_no_title, viewHolder.titleView);
                } else {
                    viewHolder.titleView.setText(point.getTitle());
                }

                // 类型
                CommonHelper.setTextRes(context, R.string.tab_create_point_type_2, viewHolder.typeView);
            }
            // 点评
            if (point.getContent() == null || point.getContent().isEmpty()) {
                CommonHelper.setTextRes(context, R.string.draft_no_content, viewHolder.contentView);
            } else {
                // HTML is stripped from the content before display, so stored rich text shows as
                // plain text in the preview.
                viewHolder.contentView.setText(TextHelper.stripHtml(point.getContent()));
            }
        } else {
            viewHolder.deleteView.setOnClickListener(new DraftDeleteClickListener(this, point));
            viewHolder.typeView.setVisibility(View.GONE);
            // 主题
            if (point.getTitle() == null || point.getTitle().trim().isEmpty()) {
                // This mode trims the title before the empty check. A title of only spaces shows
                // the no-title text here, while the editable branch would show the spaces as the
                // title.
                CommonHelper.setTextRes(context, R.string.draft_no_title, viewHolder.titleView);
            } else {
                viewHolder.titleView.setText(point.getTitle());
            }
            // 简介
            if (point.getIntro() == null || point.getIntro().isEmpty()) {
                CommonHelper.setTextRes(context, R.string.create_topic_no_intro, viewHolder.contentView);
            } else {
                // The intro has its HTML stripped the same way as point content.
                viewHolder.contentView.setText(TextHelper.stripHtml(point.getIntro()));
            }
        }

        // 更新时间
        viewHolder.timeView.setText(DateUtils.formatDate(point.getUpdated_at() * 1000L));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every draft row uses the item_draft layout, whichever mode the adapter is in.
        return new DraftViewHolder(LayoutInflater.from(context).inflate(R.layout.item_draft, parent, false));
    }

    public class DraftViewHolder extends RecyclerView.ViewHolder {

        // 草稿
        public LinearLayout itemLayout;
        public TextView titleView;
        public TextView typeView;
        public TextView contentView;
        public TextView timeView;
        public TextView deleteView;

        public DraftViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.llt_item);
            titleView = itemView.findViewById(R.id.tv_name);
            typeView = itemView.findViewById(R.id.tv_type);
            contentView = itemView.findViewById(R.id.tv_content);
            timeView = itemView.findViewById(R.id.tv_time);
            deleteView = itemView.findViewById(R.id.tv_delete);
        }
    }

    /**
     * Callback for an action on a single draft point; implementers receive the point that the
     * action concerns.
     */
    public interface DraftItemListener {
        void onPointAction(PointInfo point);
    }
}
