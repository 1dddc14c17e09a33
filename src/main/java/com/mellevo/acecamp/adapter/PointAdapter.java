/*
 * Renders a list of Point items in a RecyclerView using three row layouts: stock points, industry
 * points and topics. getItemViewType maps each item to a type number, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder picks its branch from the holder's class. For stock
 * and industry rows, the point's visible flag decides whether tapping opens PointActivity and
 * whether the content is shown plainly or blurred. Topic rows open VoteActivity, host a nested
 * vote list, and listen on LiveEventBus through a per-row lifecycle owner that is renewed on each
 * bind. The adapter only reads the public points list, so whoever fills it must also notify the
 * adapter of changes.
 */
package com.mellevo.acecamp.adapter;

import app.util.RowLifecycleOwner;
import app.util2.AppHelper;

import app.util2.TextHelper;

import app.util2.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.BlurMaskFilter;
import android.graphics.MaskFilter;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.MaskFilterSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageViewLoader;
import app.common.base.widget.IconSpan;

import app.util3.AppUtils;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.activity.PointActivity;
import com.mellevo.acecamp.activity.VoteActivity;
import com.mellevo.acecamp.bean.LatestComment;
import com.mellevo.acecamp.bean.Point;
import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.bean.PointVote;
import com.mellevo.acecamp.widget.FlowLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class PointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows, read resources and colors, and launch activities. In topic rows it is
     * also handed to RowLifecycleOwner.renew.
     */
    public Context context;
    /**
     * Backing list that is read by index in getItemCount, getItemViewType and onBindViewHolder. An
     * empty list gives zero rows.
     */
    public List<Point> points = new ArrayList<>();

    public PointAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    @Override
    public int getItemViewType(int position) {
        Point point = points.get(position);
        if (point.getItem_type().equals("Topic")) {
            return 3;
        }
        return point.getData().getType().equals("stock") ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Point point = points.get(position);
        if (holder instanceof StockViewHolder) {
            StockViewHolder viewHolder = (StockViewHolder) holder;
            // Builds the header as name followed by the ticker in parentheses, for example
            // "Name(ABC)".
            viewHolder.stockName.setText(
                    point.getData().getStock_tracing().getTracing_corporation().getName() + "(" + point.getData().getStock_tracing().getTracing_corporation().getTicker() + ")");

            //设定可见或不可见
            if (point.getData().isVisible()) {
                // Opens the point detail screen, passing the point's id as EXTRA_POINT_UUID. The
                // listener captures this bind's point, so each bind must install a new one.
                viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, PointActivity.class);
                        intent.putExtra(PointActivity.EXTRA_POINT_UUID, point.getData().getId());
                        context.startActivity(intent);
                    }
                });

                if (point.getData().getExpected_trend() == null) {
                    // A null trend shows a color resource instead of a trend icon, so a recycled
                    // row does not keep the previous row's icon.
                    viewHolder.statusIcon.setImageResource(R.color.color_000000_0);
                } else if (point.getData().getExpected_trend().equals("none")) {
                    // AppUtils.isEnglish() chooses the _en drawable over the _zh one. The same switch is
                    // repeated for each trend below.
                    if (AppUtils.isEnglish()) {
                        viewHolder.statusIcon.setImageResource(R.mipmap.ic_balance_en);
                    } else {
                        viewHolder.statusIcon.setImageResource(R.mipmap.ic_balance_zh);
                    }
                } else if (point.getData().getExpected_trend().equals("bullish")) {
                    // Any trend value other than null, "none" or "bullish" falls through to the
                    // bear icon below.
                    if (AppUtils.isEnglish()) {
                        viewHolder.statusIcon.setImageResource(R.mipmap.ic_bull_en);
                    } else {
                        viewHolder.statusIcon.setImageResource(R.mipmap.ic_bull_zh);
                    }
                } else {
                    if (AppUtils.isEnglish()) {
                        viewHolder.statusIcon.setImageResource(R.mipmap.ic_bear_en);
                    } else {
                        viewHolder.statusIcon.setImageResource(R.mipmap.ic_bear_zh);
                    }
                }

                //设置涨跌幅
                if (point.getData().getStock_tracing().getActual_change() == 0) {
                    // Zero is shown gray with no sign. A positive change gets an explicit "+" and
                    // the red-named color. A negative change gets its minus sign from the number
                    // itself, so no prefix is added, and it uses the teal-named color.
                    viewHolder.stockRate.setText(point.getData().getStock_tracing().getActual_change() + "%");
                    viewHolder.stockRate.setTextColor(context.getResources().getColor(R.color.color_9ca9b5));
                } else if (point.getData().getStock_tracing().getActual_change() > 0) {
                    viewHolder.stockRate.setText("+" + point.getData().getStock_tracing().getActual_change() + "%");
                    viewHolder.stockRate.setTextColor(context.getResources().getColor(R.color.color_ff4b4b));
                } else {
                    viewHolder.stockRate.setText(point.getData().getStock_tracing().getActual_change() + "%");
                    viewHolder.stockRate.setTextColor(context.getResources().getColor(R.color.color_3fcab9));
                }

                //设置观点内容
                viewHolder.pointInfo.setText(Html.fromHtml(TextHelper.stripHtml(point.getData().getContent())));
            } else {
                // An empty listener replaces any listener left by an earlier visible bind. Without
                // it, a recycled hidden row would still open PointActivity.
                viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                viewHolder.statusIcon.setImageResource(R.mipmap.ic_vague_point);

                //设置涨跌幅
                viewHolder.stockRate.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                // The change is still written into the text, after a common_small_empty prefix and
                // followed by "% ". The whole string is then blurred, so it keeps its shape but
                // cannot be read.
                SpannableString spannableString = new SpannableString(
                        context.getString(R.string.common_small_empty) + point.getData().getStock_tracing().getActual_change() + "% ");
                // 13 is the blur radius passed to BlurMaskFilter. The MaskFilterSpan covers the
                // string from index 0 to its full length.
                MaskFilter maskFilter = new BlurMaskFilter(13, BlurMaskFilter.Blur.NORMAL);
                spannableString.setSpan(new MaskFilterSpan(maskFilter), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.stockRate.setText(spannableString);
                viewHolder.stockRate.setTextColor(context.getResources().getColor(R.color.color_9ca9b5));

                //设置观点内容
                viewHolder.pointInfo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                // Unlike the visible branch, hidden content is not parsed by Html.fromHtml. The
                // stripHtml output is blurred as plain text behind the same prefix.
                SpannableString spannableString1 = new SpannableString(
                        context.getString(R.string.common_small_empty) + TextHelper.stripHtml(point.getData().getContent()));
                MaskFilter maskFilter1 = new BlurMaskFilter(13, BlurMaskFilter.Blur.NORMAL);
                spannableString1.setSpan(new MaskFilterSpan(maskFilter1), 0, spannableString1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.pointInfo.setText(spannableString1);
            }

            //设置用户头像
            ImageViewLoader.load(point.getData().getUser().getAvatar(), viewHolder.headerImage, R.mipmap.ic_header_company);
            viewHolder.companyName.setText(point.getData().getUser().getName());
            // The winner badge depends only on whether tournament_winner is non-null, not on its
            // value.
            if (point.getData().getUser().getTournament_winner() != null) {
                viewHolder.winnerIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.winnerIcon.setVisibility(View.GONE);
            }

            //设置职业信息
            viewHolder.companyInfo.setText(point.getData().getUser().getSns_career_name());

            //设定是否有封面
            if (point.getData().getCover_image() == null || point.getData().getCover_image().isEmpty()) {
                // A null or empty cover image hides the cover view. Otherwise the cover is loaded
                // with a corner value of 4 passed to loadRounded.
                viewHolder.coverImage.setVisibility(View.GONE);
            } else {
                viewHolder.coverImage.setVisibility(View.VISIBLE);
                ImageViewLoader.loadRounded(point.getData().getCover_image(), viewHolder.coverImage, 4);
            }

            // One LayoutParams instance is shared by every tag view added in this bind. setMargins
            // takes pixels: 10 on top and 20 on the right, which spaces the tags in the flow
            // layout.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 10, 20, 0);

            //设置标签
            if (viewHolder.tagLayout != null) {
                // Recycled holders still hold the previous row's tags. Without this clear, tags
                // would pile up with each bind.
                viewHolder.tagLayout.removeAllViews();//先清空原有fl
            }
            List<PointTopic> relatedTopic = point.getData().getRelated_topics();
            // Adds one TextView per related topic, showing "#" plus its title. setTextSize(10) is
            // in sp, and the padding is in pixels. maxEms 10 with an end ellipsis keeps a long
            // title on a single truncated line. With no topics, the tag area is hidden.
            if (relatedTopic != null && relatedTopic.size() > 0) {
                viewHolder.tagLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < relatedTopic.size(); i++) {
                    TextView view = new TextView(context);
                    view.setPadding(20, 4, 20, 4);
                    view.setText("#" + relatedTopic.get(i).getTitle());
                    view.setMaxEms(10);
                    view.setTextSize(10);
                    view.setTextColor(context.getResources().getColor(R.color.color_5786FF));
                    view.setSingleLine();
                    view.setEllipsize(TextUtils.TruncateAt.END);
                    view.setBackgroundResource(R.drawable.selector_point);
                    view.setLayoutParams(layoutParams);
                    viewHolder.tagLayout.addView(view, layoutParams);
                }
            } else {
                viewHolder.tagLayout.setVisibility(View.GONE);
            }

            //设置点赞数
            viewHolder.agreeCount.setText(point.getData().getLike_count());

            //设置评论数
            viewHolder.commentCount.setText(point.getData().getComment_count());

            //设置阅读数
            viewHolder.readCount.setText(point.getData().getView_count());

            //设置时间
            viewHolder.timeText.setText(DateUtils.formatRelativeTime(point.getData().getRecent_view_time() * 1000L));
        } else if (holder instanceof IndustryViewHolder) {
            IndustryViewHolder viewHolder = (IndustryViewHolder) holder;
            // The title is prefixed with the common_empty string. The trend or vague icon is later
            // set as an IconSpan over index 0 to 1, so that prefix must supply at least one
            // character for the icon to replace without covering the title.
            SpannableString spannableString = new SpannableString(context.getString(R.string.common_empty) + point.getData().getTitle());

            if (point.getData().isVisible()) {
                viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, PointActivity.class);
                        intent.putExtra(PointActivity.EXTRA_POINT_UUID, point.getData().getId());
                        context.startActivity(intent);
                    }
                });

                //设置趋势图标
                if (point.getData().getExpected_trend() != null) {
                    if (point.getData().getExpected_trend().equals("none")) {
                        if (AppUtils.isEnglish()) {
                            spannableString.setSpan(new IconSpan(context, R.mipmap.ic_balance_en), 0, 1, 1);
                        } else {
                            spannableString.setSpan(new IconSpan(context, R.mipmap.ic_balance_zh), 0, 1, 1);
                        }
                    } else if (point.getData().getExpected_trend().equals("bullish")) {
                        if (AppUtils.isEnglish()) {
                            spannableString.setSpan(new IconSpan(context, R.mipmap.ic_bull_en), 0, 1, 1);
                        } else {
                            spannableString.setSpan(new IconSpan(context, R.mipmap.ic_bull_zh), 0, 1, 1);
                        }
                    } else {
                        if (AppUtils.isEnglish()) {
                            spannableString.setSpan(new IconSpan(context, R.mipmap.ic_bear_en), 0, 1, 1);
                        } else {
                            spannableString.setSpan(new IconSpan(context, R.mipmap.ic_bear_zh), 0, 1, 1);
                        }
                    }
                }
            } else {
                // An empty listener replaces the one from any earlier visible bind of this
                // recycled holder.
                viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                // Hidden industry points always show the vague icon, whatever their trend is.
                spannableString.setSpan(new IconSpan(context, R.mipmap.ic_vague_point), 0, 1, 1);
            }

            //设置行业名
            viewHolder.stockName.setText(spannableString);

            //设置用户头像
            ImageViewLoader.load(point.getData().getUser().getAvatar(), viewHolder.headerImage, R.mipmap.ic_header_company);

            viewHolder.companyName.setText(point.getData().getUser().getName());

            if (point.getData().getUser().getTournament_winner() != null) {
                viewHolder.winnerIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.winnerIcon.setVisibility(View.GONE);
            }

            //设置职业信息
            viewHolder.companyInfo.setText(point.getData().getUser().getSns_career_name());

            //设置观点内容
            if (point.getData().isVisible()) {
                // Unlike the stock branch, the blurred industry content has no prefix string. The
                // span simply covers the stripped content itself.
                viewHolder.pointInfo.setText(Html.fromHtml(TextHelper.stripHtml(point.getData().getContent())));
            } else {
                viewHolder.pointInfo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                SpannableString spannableString1 = new SpannableString(TextHelper.stripHtml(point.getData().getContent()));
                MaskFilter maskFilter = new BlurMaskFilter(13, BlurMaskFilter.Blur.NORMAL);
                spannableString1.setSpan(new MaskFilterSpan(maskFilter), 0, spannableString1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.pointInfo.setText(spannableString1);
            }

            //设定是否有封面
            if (point.getData().getCover_image() == null || point.getData().getCover_image().isEmpty()) {
                viewHolder.coverImage.setVisibility(View.GONE);
            } else {
                viewHolder.coverImage.setVisibility(View.VISIBLE);
                ImageViewLoader.loadRounded(point.getData().getCover_image(), viewHolder.coverImage, 4);
            }

            // This is the same per-bind shared LayoutParams and tag rebuild as in the stock
            // branch. Margins are in pixels.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 10, 20, 0);

            //设置标签
            if (viewHolder.tagLayout != null) {
                viewHolder.tagLayout.removeAllViews();//先清空原有fl
            }
            List<PointTopic> relatedTopic = point.getData().getRelated_topics();
            if (relatedTopic != null && relatedTopic.size() > 0) {
                viewHolder.tagLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < relatedTopic.size(); i++) {
                    TextView view = new TextView(context);
                    view.setPadding(20, 4, 20, 4);
                    view.setText("#" + relatedTopic.get(i).getTitle());
                    view.setMaxEms(10);
                    view.setTextSize(10);
                    view.setTextColor(context.getResources().getColor(R.color.color_5786FF));
                    view.setSingleLine();
                    view.setEllipsize(TextUtils.TruncateAt.END);
                    view.setBackgroundResource(R.drawable.selector_point);
                    view.setLayoutParams(layoutParams);
                    viewHolder.tagLayout.addView(view, layoutParams);
                }
            } else {
                viewHolder.tagLayout.setVisibility(View.GONE);
            }

            //设置点赞数
            viewHolder.agreeCount.setText(point.getData().getLike_count());

            //设置评论数
            viewHolder.commentCount.setText(point.getData().getComment_count());

            //设置阅读数
            viewHolder.readCount.setText(point.getData().getView_count());

            //设置时间
            viewHolder.timeText.setText(DateUtils.formatRelativeTime(point.getData().getRecent_view_time() * 1000L));
        } else if (holder instanceof TopicViewHolder) {
            TopicViewHolder viewHolder = (TopicViewHolder) holder;

            //弹出话题详情
            viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, VoteActivity.class);
                    intent.putExtra(VoteActivity.EXTRA_POINT_UUID, point.getData().getId());
                    context.startActivity(intent);
                }
            });

            //设置话题名称
            viewHolder.stockName.setText(TextHelper.indentText("#" + point.getData().getTitle().trim() + "#", AppHelper.dpToPx(context, 26), 0));

            //设置有无投票
            viewHolder.owner = RowLifecycleOwner.renew(viewHolder.owner, context);
            if (point.getData().getVote() != null) {
                //设置投票状态
                viewHolder.voteLayout.setVisibility(View.VISIBLE);
                // Only the exact value "single" picks the single-choice label. Any other non-null
                // type shows the multiple-choice label.
                if (point.getData().getVote().getType().equals("single")) {
                    viewHolder.voteTypeText.setText(context.getString(R.string.create_topic_vote_single));
                } else {
                    viewHolder.voteTypeText.setText(context.getString(R.string.create_topic_vote_multiple));
                }
                // The check uses total_votes, but the number shown is total_voted_users followed
                // by the tab_point_has_vote string. When total_votes is 0, the text is cleared so
                // a recycled row shows no old count.
                if (point.getData().getVote().getTotal_votes() != 0) {
                    viewHolder.voteNumText.setText(point.getData().getVote().getTotal_voted_users() + context.getResources().getString(R.string.tab_point_has_vote));
                } else {
                    viewHolder.voteNumText.setText("");
                }

                //获得投票数据
                VoteAdapter voteAdapter = new VoteAdapter(context, point.getData().getVote().getVote_options(), point.getData().getVote());
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(RecyclerView.VERTICAL);
                viewHolder.voteRecycler.setLayoutManager(manager);
                viewHolder.voteRecycler.setAdapter(voteAdapter);
                // context must be a LifecycleOwner, or the cast in renew throws. Each bind replaces
                // the observer this holder registered before. Every later
                // "vote_select_status_change" event switches this holder into multi-select mode
                // and clears the vote count.
                viewHolder.voteObserver = new Observer<PointVote>() {
                    @Override
                    public void onChanged(PointVote pointVote) {
                        viewHolder.voteTypeText.setText(context.getString(R.string.create_topic_vote_multiple_select));
                        viewHolder.voteNumText.setText("");
                        voteAdapter.setSelectStatus(pointVote.getUser_vote_option() != null);
                    }
                };
                LiveEventBus.get("vote_select_status_change", PointVote.class).observe(viewHolder.owner, viewHolder.voteObserver);

                //设定展开
                if (point.getData().getVote().getVote_options().size() > 3) {
                    viewHolder.voteMoreLayout.setVisibility(View.VISIBLE);
                    viewHolder.voteRecycler.post(new Runnable() {
                        @Override
                        public void run() {
                            // This is posted so it runs after the RecyclerView is laid out. The
                            // minimum height is three rows of 45dp each. At density 2 that is
                            // 90 × 3 = 270 px.
                            viewHolder.voteRecycler.setMinimumHeight(AppHelper.dpToPx(viewHolder.voteRecycler.getContext(), 45) * 3);
                        }
                    });

                    viewHolder.voteMoreLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //弹出话题详情
                            Intent intent = new Intent(context, VoteActivity.class);
                            intent.putExtra(VoteActivity.EXTRA_POINT_UUID, point.getData().getId());
                            context.startActivity(intent);
                        }
                    });
                } else {
                    viewHolder.voteMoreLayout.setVisibility(View.GONE);
                }
            } else {
                // Without a vote, both the vote block and the "more" entry are hidden, so a
                // recycled row drops any earlier vote UI.
                viewHolder.voteLayout.setVisibility(View.GONE);
                viewHolder.voteMoreLayout.setVisibility(View.GONE);
            }

            //设置评论
            List<LatestComment> latestComments = point.getData().getLatest_comments();
            if (latestComments != null && latestComments.size() > 0) {
                viewHolder.topicContent.setVisibility(View.GONE);
                viewHolder.commentLayout.setVisibility(View.VISIBLE);
                if (latestComments.get(0) != null) {
                    viewHolder.comment1Layout.setVisibility(View.VISIBLE);
                    ImageViewLoader.load(latestComments.get(0).getUser().getAvatar(), viewHolder.header1Image, R.mipmap.ic_header_company);
                    if (latestComments.get(0).getImage() != null) {
                        viewHolder.comment1Text.setText(context.getString(R.string.comment_picture));
                    } else {
                        viewHolder.comment1Text.setText(TextHelper.stripHtml(latestComments.get(0).getContent()));
                    }
                } else {
                    viewHolder.comment1Layout.setVisibility(View.GONE);
                }
                if (latestComments.size() > 1) {
                    viewHolder.comment2Layout.setVisibility(View.VISIBLE);
                    ImageViewLoader.load(latestComments.get(1).getUser().getAvatar(), viewHolder.header2Image, R.mipmap.ic_header_company);
                    if (latestComments.get(1).getImage() != null) {
                        viewHolder.comment2Text.setText(context.getString(R.string.comment_picture));
                    } else {
                        viewHolder.comment2Text.setText(TextHelper.stripHtml(latestComments.get(1).getContent()));
                    }
                } else {
                    viewHolder.comment2Layout.setVisibility(View.GONE);
                }
                if (latestComments.size() > 2) {
                    viewHolder.comment3Layout.setVisibility(View.VISIBLE);
                    ImageViewLoader.load(latestComments.get(2).getUser().getAvatar(), viewHolder.header3Image, R.mipmap.ic_header_company);
                    if (latestComments.get(2).getImage() != null) {
                        viewHolder.comment3Text.setText(context.getString(R.string.comment_picture));
                    } else {
                        viewHolder.comment3Text.setText(TextHelper.stripHtml(latestComments.get(2).getContent()));
                    }
                } else {
                    viewHolder.comment3Layout.setVisibility(View.GONE);
                }
            } else {
                viewHolder.commentLayout.setVisibility(View.GONE);
                viewHolder.topicContent.setVisibility(View.VISIBLE);
                viewHolder.topicContent.setText(context.getResources().getString(R.string.tab_vote_intro) + TextHelper.stripHtml(point.getData().getIntro()));
            }
        }
    }

    /**
     * 1 inflates the stock layout and 2 the industry layout, and any other value, in practice 3,
     * inflates the topic layout. attachToRoot is false because RecyclerView attaches the view
     * itself, while passing the parent still gives the root its layout params.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new StockViewHolder(LayoutInflater.from(context).inflate(R.layout.item_point_stock, parent, false));
        } else if (viewType == 2) {
            return new IndustryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_point_industry, parent, false));
        } else {
            return new TopicViewHolder(LayoutInflater.from(context).inflate(R.layout.item_point_topic, parent, false));
        }
    }

    /**
     * Looks up the industry row's views once per holder. It has no status icon or rate view,
     * because the trend icon is drawn inside the title text as a span.
     */
    public class IndustryViewHolder extends RecyclerView.ViewHolder {
        public ImageView headerImage;
        public ImageView winnerIcon;
        public ImageView coverImage;
        public TextView stockName;
        public TextView companyName;
        public TextView companyInfo;
        public TextView pointInfo;
        public TextView timeText;
        public TextView agreeCount;
        public TextView commentCount;
        public TextView readCount;
        public FlowLayout tagLayout;
        public LinearLayout itemLayout;

        public IndustryViewHolder(View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.llt_item);
            tagLayout = itemView.findViewById(R.id.fl_tag);
            headerImage = itemView.findViewById(R.id.img_header);
            winnerIcon = itemView.findViewById(R.id.img_winner);
            coverImage = itemView.findViewById(R.id.img_cover);
            stockName = itemView.findViewById(R.id.stock_name);
            companyName = itemView.findViewById(R.id.tv_company_name);
            companyInfo = itemView.findViewById(R.id.tv_company_info);
            pointInfo = itemView.findViewById(R.id.tv_point_info);
            agreeCount = itemView.findViewById(R.id.tv_agree);
            commentCount = itemView.findViewById(R.id.tv_comment);
            readCount = itemView.findViewById(R.id.tv_read_num);
            timeText = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Looks up the stock row's views once per holder. Unlike the industry holder, it has a
     * separate status icon and a change-rate text view.
     */
    public class StockViewHolder extends RecyclerView.ViewHolder {
        public ImageView statusIcon;
        public ImageView headerImage;
        public ImageView winnerIcon;
        public ImageView coverImage;
        public TextView stockName;
        public TextView stockRate;
        public TextView companyName;
        public TextView companyInfo;
        public TextView pointInfo;
        public TextView timeText;
        public TextView agreeCount;
        public TextView commentCount;
        public TextView readCount;
        public FlowLayout tagLayout;
        public LinearLayout itemLayout;

        public StockViewHolder(View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.llt_item);
            tagLayout = itemView.findViewById(R.id.fl_tag);
            statusIcon = itemView.findViewById(R.id.img_status);
            headerImage = itemView.findViewById(R.id.img_header);
            winnerIcon = itemView.findViewById(R.id.img_winner);
            coverImage = itemView.findViewById(R.id.img_cover);
            stockName = itemView.findViewById(R.id.stock_name);
            stockRate = itemView.findViewById(R.id.stock_rate);
            companyName = itemView.findViewById(R.id.tv_company_name);
            companyInfo = itemView.findViewById(R.id.tv_company_info);
            pointInfo = itemView.findViewById(R.id.tv_point_info);
            agreeCount = itemView.findViewById(R.id.tv_agree);
            commentCount = itemView.findViewById(R.id.tv_comment);
            readCount = itemView.findViewById(R.id.tv_read_num);
            timeText = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Holds the topic row's views together with the per-row observer and lifecycle owner. The
     * observer and owner outlive a single bind, so each bind can replace them.
     */
    public class TopicViewHolder extends RecyclerView.ViewHolder {
        public TextView stockName;
        public TextView voteTypeText;
        public TextView voteNumText;
        public TextView comment1Text;
        public TextView comment2Text;
        public TextView comment3Text;
        public TextView topicContent;
        public ImageView header1Image;
        public ImageView header2Image;
        public ImageView header3Image;
        public LinearLayout itemLayout;
        public LinearLayout voteLayout;
        public LinearLayout commentLayout;
        public LinearLayout comment1Layout;
        public LinearLayout comment2Layout;
        public LinearLayout comment3Layout;
        public LinearLayout voteMoreLayout;
        public RecyclerView voteRecycler;
        /**
         * Set on binds that have a vote and replaced on each later such bind. It is registered on
         * LiveEventBus against owner.
         */
        public Observer<PointVote> voteObserver;
        /**
         * Null until the first topic bind. After that it holds whatever RowLifecycleOwner.renew
         * returned last, and the next bind passes it back in.
         */
        public RowLifecycleOwner owner;

        public TopicViewHolder(View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.llt_item);
            voteLayout = itemView.findViewById(R.id.llt_vote);
            voteMoreLayout = itemView.findViewById(R.id.llt_vote_more);
            commentLayout = itemView.findViewById(R.id.llt_comment);
            comment1Layout = itemView.findViewById(R.id.llt_comment_1);
            comment2Layout = itemView.findViewById(R.id.llt_comment_2);
            comment3Layout = itemView.findViewById(R.id.llt_comment_3);
            voteRecycler = itemView.findViewById(R.id.voteRecyclerView);
            stockName = itemView.findViewById(R.id.stock_name);
            voteTypeText = itemView.findViewById(R.id.tv_vote_type);
            voteNumText = itemView.findViewById(R.id.tv_vote_num);
            header1Image = itemView.findViewById(R.id.img_header_1);
            header2Image = itemView.findViewById(R.id.img_header_2);
            header3Image = itemView.findViewById(R.id.img_header_3);
            comment1Text = itemView.findViewById(R.id.tv_comment_1);
            comment2Text = itemView.findViewById(R.id.tv_comment_2);
            comment3Text = itemView.findViewById(R.id.tv_comment_3);
            topicContent = itemView.findViewById(R.id.tv_topic_content);
        }
    }
}
