/*
 * Renders PointInfo topics in a RecyclerView with two row designs: items whose state is "passed"
 * get a read-only summary with counters, and every other state gets a management row with delete,
 * recall and edit actions. getItemViewType maps each item's state to a view type,
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder tells the two holder
 * classes apart with instanceof before filling them. The points list is public and is read on
 * every count and bind, and each click listener is built with this adapter and the item it belongs
 * to. The adapter itself never calls a notify method, so whoever changes the list must do so.
 */
package com.mellevo.acecamp.adapter;

import app.util2.TextHelper;

import app.ui.listener.ReleasedEditTopicClickListener;
import app.ui.listener.TopicPreviewClickListener;
import app.ui.listener.ReleasedTopicDetailClickListener;
import app.ui.listener.TopicRecallClickListener;
import app.ui.listener.TopicDeleteClickListener;
import app.util2.DateUtils;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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

public class ReleasedTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used both to inflate rows and to resolve every label string during binding.
     */
    public Context context;

    /**
     * Backing data for both row types; getItemCount and onBindViewHolder index it directly, so
     * RecyclerView must be told of any change made to it.
     */
    public List<PointInfo> points = new ArrayList<>();

    public ReleasedTopicAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only an exact "passed" yields type 1; "pending", "rejected", "draft" and any other value
        // fall through to 2. The state must be non-null because equals is called on it.
        if (points.get(position).getState().equals("passed")) {
            return 1;   //已通过
        }
        return 2; //审核中、驳回或草稿
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position indexes points directly, so the list must match what RecyclerView was last
        // told about.
        PointInfo info = points.get(position);

        if (holder instanceof PublishedViewHolder) {

            PublishedViewHolder publishedViewHolder = (PublishedViewHolder) holder;
            // Listeners are created again on every bind so that a recycled row always acts on the
            // item it currently shows.
            publishedViewHolder.itemLayout.setOnClickListener(new ReleasedTopicDetailClickListener(this, info));

            // The title is trimmed and wrapped in hash marks, e.g. " Gold " becomes "#Gold#"; this
            // branch expects a non-null title.
            publishedViewHolder.stockNameView.setText("#" + info.getTitle().trim() + "#");//#话题#
            // The intro label is joined before stripHtml runs, so the label passes through the
            // stripping as well, and the stripped text is shown as plain text.
            publishedViewHolder.pointInfoView.setText(TextHelper.stripHtml(context.getString(R.string.tab_vote_intro) + info.getIntro()));
            publishedViewHolder.readNumView.setText(info.getView_count());
            publishedViewHolder.commentNumView.setText(info.getComment_count());
            publishedViewHolder.pointNumView.setText(info.getRelated_opinion_count());
            publishedViewHolder.eventNumView.setText(info.getRelated_event_count());

        } else if (holder instanceof ManageViewHolder) {

            ManageViewHolder manageViewHolder = (ManageViewHolder) holder;
            manageViewHolder.itemLayout.setOnClickListener(new TopicPreviewClickListener(this, info));
            manageViewHolder.deleteView.setOnClickListener(new TopicDeleteClickListener(this, info));
            manageViewHolder.recallView.setOnClickListener(new TopicRecallClickListener(this, info));
            manageViewHolder.editView.setOnClickListener(new ReleasedEditTopicClickListener(info));

            String title;
            // A null, empty or whitespace-only title, e.g. "   ", falls back to the draft_no_title
            // string, which is shown without hash marks.
            if (info.getTitle() != null && !info.getTitle().trim().isEmpty()) {
                title = "#" + info.getTitle().trim() + "#";
            } else {
                title = context.getString(R.string.draft_no_title); //无标题
            }

            SpannableString spannableString = null;

            // Each state prefixes a localized label and colors only the range from 0 to the
            // label's length, so the space and the title after it keep the default text color.
            if (info.getState().equals("pending")) {       //审核中
                spannableString = new SpannableString(context.getString(R.string.mine_under_review) + " " + title);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#DAC243")), 0, context.getString(R.string.mine_under_review).length(), 0);// 设置前景色为 #DAC243
                // All three action views are set in every state branch, which resets whatever a
                // recycled row showed: recall appears only while pending, edit only for rejected
                // and draft, and the rejection reason only for rejected.
                manageViewHolder.recallView.setVisibility(View.VISIBLE);
                manageViewHolder.editView.setVisibility(View.GONE); //审核中 编辑不可见，撤回可见
                manageViewHolder.rejectedReasonView.setVisibility(View.GONE); //审核中  拒绝理由不可见

            } else if (info.getState().equals("rejected")) {   //驳回
                spannableString = new SpannableString(context.getString(R.string.common_reject) + " " + title);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4C4C")), 0, context.getString(R.string.common_reject).length(), 0);// 设置前景色为 #FF4C4C
                manageViewHolder.recallView.setVisibility(View.GONE);
                manageViewHolder.editView.setVisibility(View.VISIBLE); //驳回 编辑可见，撤回不可见
                manageViewHolder.rejectedReasonView.setVisibility(View.VISIBLE);
                // The reason is appended directly after the label string, with no separator added
                // here.
                manageViewHolder.rejectedReasonView.setText(context.getResources().getString(R.string.mine_reject_reason) + info.getRejected_reason());

            } else if (info.getState().equals("draft")) {    //草稿
                spannableString = new SpannableString(context.getString(R.string.tab_create_point_draft) + " " + title);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#BABABA")), 0, context.getString(R.string.tab_create_point_draft).length(), 0);// 设置前景色为 #BABABA
                manageViewHolder.recallView.setVisibility(View.GONE);
                manageViewHolder.editView.setVisibility(View.VISIBLE); //草稿 编辑可见，撤回不可见
                manageViewHolder.rejectedReasonView.setVisibility(View.GONE);


            }

            manageViewHolder.stockNameView.setText(spannableString);

            // A non-empty intro is stripped and then parsed by Html.fromHtml before display,
            // unlike the passed branch; a null or empty intro shows the label followed by the
            // draft_no_content string.
            if (info.getIntro() != null && !info.getIntro().isEmpty()) {
                manageViewHolder.pointInfoView.setText(Html.fromHtml(TextHelper.stripHtml(context.getString(R.string.tab_vote_intro) + info.getIntro()))); // Intro有内容
            } else {
                manageViewHolder.pointInfoView.setText(context.getString(R.string.tab_vote_intro) + context.getString(R.string.draft_no_content));  //Intro无内容
            }

            // updated_at is scaled by 1000 to give milliseconds, e.g. 1000 becomes 1000000; the
            // long literal makes the product a long.
            manageViewHolder.timeView.setText(DateUtils.formatRelativeTime(info.getUpdated_at() * 1000L));


        }

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 from getItemViewType selects the published layout; any other value, including 2,
        // gets the management layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.item_released_topic, parent, false);
            return new PublishedViewHolder(view);
        }
        return new ManageViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_topic_pass_not, parent, false));

    }

    /**
     * Holds the published row's views, looked up once per inflation so that binding does no
     * findViewById calls.
     */
    public class PublishedViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public TextView stockNameView;
        public TextView pointInfoView;
        public TextView readNumView;
        public TextView commentNumView;
        public TextView pointNumView;
        public TextView eventNumView;

        public PublishedViewHolder(View view) {
            super(view);
            itemLayout = (LinearLayout) view.findViewById(R.id.llt_item);
            stockNameView = (TextView) view.findViewById(R.id.stock_name);
            pointInfoView = (TextView) view.findViewById(R.id.tv_point_info);
            readNumView = (TextView) view.findViewById(R.id.tv_read_num);
            commentNumView = (TextView) view.findViewById(R.id.tv_comment_num);
            pointNumView = (TextView) view.findViewById(R.id.tv_point_num);
            eventNumView = (TextView) view.findViewById(R.id.tv_event_num);
        }

    }


    /**
     * Holds the management row's views, including the three action views whose visibility
     * onBindViewHolder switches by state.
     */
    public class ManageViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public TextView rejectedReasonView;
        public TextView stockNameView;
        public TextView pointInfoView;
        public TextView timeView;
        public TextView deleteView;
        public TextView recallView;
        public TextView editView;

        public ManageViewHolder(View view) {
            super(view);
            itemLayout = (LinearLayout) view.findViewById(R.id.llt_item);
            rejectedReasonView = (TextView) view.findViewById(R.id.tv_rejected_reason);
            stockNameView = (TextView) view.findViewById(R.id.stock_name);
            pointInfoView = (TextView) view.findViewById(R.id.tv_point_info);
            timeView = (TextView) view.findViewById(R.id.tv_time);
            deleteView = (TextView) view.findViewById(R.id.tv_delete);
            recallView = (TextView) view.findViewById(R.id.tv_recall);
            editView = (TextView) view.findViewById(R.id.tv_edit);

        }

    }


}
