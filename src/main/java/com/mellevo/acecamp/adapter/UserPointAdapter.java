/*
 * Binds a list of PointInfo entries to RecyclerView rows, using one of two row layouts per entry
 * based on its type string. getItemViewType maps "stock" entries to ITEM_STOCK and every other
 * entry to ITEM_INDUSTRY. onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it by checking which holder class it received. Both branches share the author, cover, tag,
 * count and time steps. The stock row shows its trend as a separate icon plus a price change,
 * while the other row draws the trend icon inside its title text. The points list and context are
 * public fields that every callback reads.
 */
package com.mellevo.acecamp.adapter;

import app.dialog.listener.CenteredImageSpan;
import app.image.ImageViewLoader;
import app.ui.listener.UserPointClickListener;
import app.ui.listener.UserPointViewpointClickListener;
import app.util.CommonHelper;
import app.util2.DateUtils;
import app.util2.TextHelper;
import app.util3.AppUtils;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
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
import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class UserPointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and checked again in onCreateViewHolder; any
     * value other than ITEM_STOCK falls through to the industry layout.
     */
    private static final int ITEM_STOCK = 0x01;
    private static final int ITEM_INDUSTRY = 0x02;

    /**
     * Backing data read by position in every callback; callers replace or change it directly and
     * must then notify the adapter, as RecyclerView requires.
     */
    public List<PointInfo> points = new ArrayList<>();

    /**
     * Used to inflate layouts, resolve strings, colours and drawables, and build the tag
     * TextViews.
     */
    public Context context;

    public UserPointAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Exact, case-sensitive match on "stock"; any other type, including an empty one, gets the
        // industry layout.
        if (points.get(position).getType().equals("stock")) {
            return ITEM_STOCK;
        } else {
            return ITEM_INDUSTRY;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PointInfo info = points.get(position);
        // Branches on the holder class rather than the view type; the two stay in step because
        // onCreateViewHolder builds a StockViewHolder only for ITEM_STOCK.
        if (holder instanceof StockViewHolder) {
            StockViewHolder itemHolder = (StockViewHolder) holder;
            // The listener is replaced on every bind, so a recycled row opens the entry it now
            // shows and not the one it held before.
            itemHolder.container.setOnClickListener(new UserPointClickListener(this, info));
            // Title is the corporation name followed by its ticker in parentheses, so name X with
            // ticker Y reads "X(Y)".
            itemHolder.stockName.setText(info.getStock_tracing().getTracing_corporation().getName() + "(" + info.getStock_tracing().getTracing_corporation().getTicker() + ")");
            // Every branch sets the icon, so a recycled row never keeps an old one. A null trend
            // sets a plain colour resource, "none" and "bullish" get their own icons, and any
            // other string falls through to the bear icon. Each icon has an English and a
            // non-English variant chosen by AppUtils.isEnglish().
            if (info.getExpected_trend() == null) {
                itemHolder.statusIcon.setImageResource(R.color.color_000000_0);
            } else {
                if (info.getExpected_trend().equals("none")) {
                    if (AppUtils.isEnglish()) {
                        itemHolder.statusIcon.setImageResource(R.mipmap.ic_balance_en);
                    } else {
                        itemHolder.statusIcon.setImageResource(R.mipmap.ic_balance_zh);
                    }
                } else if (info.getExpected_trend().equals("bullish")) {
                    if (AppUtils.isEnglish()) {
                        itemHolder.statusIcon.setImageResource(R.mipmap.ic_bull_en);
                    } else {
                        itemHolder.statusIcon.setImageResource(R.mipmap.ic_bull_zh);
                    }
                } else {
                    if (AppUtils.isEnglish()) {
                        itemHolder.statusIcon.setImageResource(R.mipmap.ic_bear_en);
                    } else {
                        itemHolder.statusIcon.setImageResource(R.mipmap.ic_bear_zh);
                    }
                }
            }

            // The sign of the actual change picks both text and colour. Zero is printed as is, a
            // positive value gets an explicit "+" prepended, and a negative value keeps the minus
            // sign it already prints with. Each case ends in "%".
            if (info.getStock_tracing().getActual_change() == 0) {
                itemHolder.stockRate.setText(info.getStock_tracing().getActual_change() + "%");
                CommonHelper.setTextColorRes(context, R.color.color_9ca9b5, itemHolder.stockRate);
            } else if (info.getStock_tracing().getActual_change() > 0) {
                itemHolder.stockRate.setText(CommonHelper.newBuilderWith("+").append(info.getStock_tracing().getActual_change()).append("%").toString());
                CommonHelper.setTextColorRes(context, R.color.color_ff4b4b, itemHolder.stockRate);
            } else {
                itemHolder.stockRate.setText(info.getStock_tracing().getActual_change() + "%");
                CommonHelper.setTextColorRes(context, R.color.color_3fcab9, itemHolder.stockRate);
            }

            // ic_header_company is passed to ImageViewLoader as the fallback image for the avatar.
            ImageViewLoader.load(info.getUser().getAvatar(), itemHolder.avatar, R.mipmap.ic_header_company);
            itemHolder.companyName.setText(info.getUser().getName());

            // The badge is shown whenever a tournament-winner value is present and hidden
            // otherwise; both branches are needed because a recycled row may have shown it.
            if (info.getUser().getTournament_winner() != null) {
                itemHolder.winnerBadge.setVisibility(View.VISIBLE);
            }else {
                itemHolder.winnerBadge.setVisibility(View.GONE);
            }

            itemHolder.companyInfo.setText(info.getUser().getSns_career_name());
            // Content passes through TextHelper.stripHtml, and the result is still parsed by
            // Html.fromHtml, so any remaining markup or entities are rendered rather than shown
            // raw.
            itemHolder.pointInfo.setText(Html.fromHtml(TextHelper.stripHtml(info.getContent())));

            //封面图
            if (info.getCover_image() != null && !info.getCover_image().isEmpty()) {
                // The cover shows only for a non-null, non-empty URL and is loaded with a corner
                // radius of 4; otherwise it is set GONE, so a recycled row drops the previous
                // cover.
                itemHolder.coverImage.setVisibility(View.VISIBLE);
                ImageViewLoader.loadRounded(info.getCover_image(), itemHolder.coverImage, 4);
            } else {
                itemHolder.coverImage.setVisibility(View.GONE);
            }

            //标签
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A single LayoutParams object is shared by every tag view of this row; its margins
            // are in pixels, 10 above and 20 to the right of each tag, to space the tags apart in
            // the FlowLayout.
            layoutParams.setMargins(0, 10, 20, 0);
            if (null != itemHolder.tagLayout) {
                // Clearing first is required because the row may be recycled; without it, tags
                // from earlier entries would pile up ahead of the new ones.
                itemHolder.tagLayout.removeAllViews();
            }
            List<PointTopic> tags = info.getRelated_topics();
            // A null or empty topic list hides the whole tag area instead of leaving an empty gap.
            if (tags != null && tags.size() > 0) {
                itemHolder.tagLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < tags.size(); i++) {
                    TextView tagText = new TextView(context);
                    // Padding is in pixels, while setTextSize(10) is in scaled pixels.
                    // setMaxEms(10) together with a single line and an end ellipsis cuts long
                    // topic titles, and each title is shown with a leading "#".
                    tagText.setPadding(20, 4, 20, 4);
                    tagText.setText("#" + tags.get(i).getTitle());
                    tagText.setMaxEms(10);
                    tagText.setTextSize(10);
                    tagText.setTextColor(context.getResources().getColor(R.color.color_5786FF));
                    tagText.setSingleLine();
                    tagText.setEllipsize(TextUtils.TruncateAt.END);
                    tagText.setBackgroundResource(R.drawable.selector_point);
                    tagText.setLayoutParams(layoutParams);
                    itemHolder.tagLayout.addView(tagText, layoutParams);
                }
            } else {
                itemHolder.tagLayout.setVisibility(View.GONE);
            }

            itemHolder.agreeCount.setText(info.getLike_count());
            itemHolder.commentCount.setText(info.getComment_count());
            // Recent view time is in seconds and is scaled to milliseconds. The long literal makes
            // the multiplication run in long arithmetic, so a value near 1,700,000,000 becomes
            // 1,700,000,000,000 without int overflow.
            itemHolder.timeText.setText(DateUtils.formatRelativeTime(info.getRecent_view_time()*1000L));

        } else if (holder instanceof IndustryViewHolder) {
            IndustryViewHolder itemHolder = (IndustryViewHolder) holder;
            // Industry rows use a different click listener from stock rows, again rebuilt on every
            // bind.
            itemHolder.container.setOnClickListener(new UserPointViewpointClickListener(this, info));

            // The title is prefixed with the common_empty string and wrapped in a SpannableString,
            // so an image span can be laid over the first character of the combined text.
            SpannableString spannableString = new SpannableString(context.getString(R.string.common_empty) + info.getTitle());

            // When a trend is present, the span over index 0 to 1 draws the matching icon in place
            // of that character. It uses the same none, bullish and fallback-bear mapping and the
            // same language choice as the stock row. A null trend leaves the plain text.
            if (info.getExpected_trend() != null) {
                if (info.getExpected_trend().equals("none")) {
                    CenteredImageSpan imageSpan = new CenteredImageSpan(context, AppUtils.isEnglish() ? R.mipmap.ic_balance_en : R.mipmap.ic_balance_zh);
                    spannableString.setSpan(imageSpan, 0, 1, 1);
                } else if (info.getExpected_trend().equals("bullish")) {
                    CenteredImageSpan imageSpan = new CenteredImageSpan(context, AppUtils.isEnglish() ? R.mipmap.ic_bull_en : R.mipmap.ic_bull_zh);
                    spannableString.setSpan(imageSpan, 0, 1, 1);
                } else {
                    CenteredImageSpan imageSpan = new CenteredImageSpan(context, AppUtils.isEnglish() ? R.mipmap.ic_bear_en : R.mipmap.ic_bear_zh);
                    spannableString.setSpan(imageSpan, 0, 1, 1);
                }
            }

            itemHolder.stockName.setText(spannableString);
            // From here the steps mirror the stock row: avatar, name, winner badge, career,
            // content, cover, tags, counts and relative time. A change to one branch usually needs
            // the same change in the other.
            ImageViewLoader.load(info.getUser().getAvatar(), itemHolder.avatar, R.mipmap.ic_header_company);
            itemHolder.companyName.setText(info.getUser().getName());

            if (info.getUser().getTournament_winner() != null) {
                itemHolder.winnerBadge.setVisibility(View.VISIBLE);
            }else {
                itemHolder.winnerBadge.setVisibility(View.GONE);
            }
            itemHolder.companyInfo.setText(info.getUser().getSns_career_name());
            itemHolder.pointInfo.setText(Html.fromHtml(TextHelper.stripHtml(info.getContent())));

            //封面图
            if (info.getCover_image() != null && !info.getCover_image().isEmpty()) {
                itemHolder.coverImage.setVisibility(View.VISIBLE);
                ImageViewLoader.loadRounded(info.getCover_image(), itemHolder.coverImage, 4);
            } else {
                itemHolder.coverImage.setVisibility(View.GONE);
            }

            //标签
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 10, 20, 0);
            if (null != itemHolder.tagLayout) {
                itemHolder.tagLayout.removeAllViews();
            }
            List<PointTopic> tags = info.getRelated_topics();
            if (tags != null && tags.size() > 0) {
                itemHolder.tagLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < tags.size(); i++) {
                    TextView tagText = new TextView(context);
                    tagText.setPadding(20, 4, 20, 4);
                    tagText.setText("#" + tags.get(i).getTitle());
                    tagText.setMaxEms(10);
                    tagText.setTextSize(10);
                    tagText.setTextColor(context.getResources().getColor(R.color.color_5786FF));
                    tagText.setSingleLine();
                    tagText.setEllipsize(TextUtils.TruncateAt.END);
                    tagText.setBackgroundResource(R.drawable.selector_point);
                    tagText.setLayoutParams(layoutParams);
                    itemHolder.tagLayout.addView(tagText, layoutParams);
                }
            } else {
                itemHolder.tagLayout.setVisibility(View.GONE);
            }

            itemHolder.agreeCount.setText(info.getLike_count());
            itemHolder.commentCount.setText(info.getComment_count());
            itemHolder.timeText.setText(DateUtils.formatRelativeTime(info.getRecent_view_time()*1000L));

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_STOCK) {
            // attachToRoot is false because RecyclerView adds the row view itself; the parent is
            // still passed so the layout's own LayoutParams are kept.
            return new StockViewHolder(LayoutInflater.from(context).inflate(R.layout.item_point_stock, parent, false));
        } else {
            return new IndustryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_point_industry, parent, false));
        }
    }

    /**
     * Holder for stock rows; it looks up each view by id once per inflated row, so binding does no
     * lookups. Only this holder has statusIcon and stockRate.
     */
    public class StockViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public ImageView statusIcon;
        public ImageView avatar;
        public ImageView winnerBadge;
        public ImageView coverImage;
        public TextView stockName;
        public TextView stockRate;
        public TextView companyName;
        public TextView companyInfo;
        public TextView pointInfo;
        public TextView agreeCount;
        public TextView commentCount;
        public TextView timeText;
        public FlowLayout tagLayout;

        public StockViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.llt_item);
            tagLayout = itemView.findViewById(R.id.fl_tag);
            statusIcon = itemView.findViewById(R.id.img_status);
            avatar = itemView.findViewById(R.id.img_header);
            winnerBadge = itemView.findViewById(R.id.img_winner);
            coverImage = itemView.findViewById(R.id.img_cover);
            stockName = itemView.findViewById(R.id.stock_name);
            stockRate = itemView.findViewById(R.id.stock_rate);
            companyName = itemView.findViewById(R.id.tv_company_name);
            companyInfo = itemView.findViewById(R.id.tv_company_info);
            pointInfo = itemView.findViewById(R.id.tv_point_info);
            agreeCount = itemView.findViewById(R.id.tv_agree);
            commentCount = itemView.findViewById(R.id.tv_comment);
            timeText = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Holder for industry rows; it uses the same ids as the stock holder but has no status icon or
     * rate view, since the trend is drawn inside stockName.
     */
    public class IndustryViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public ImageView avatar;
        public ImageView winnerBadge;
        public ImageView coverImage;
        public TextView stockName;
        public TextView companyName;
        public TextView companyInfo;
        public TextView pointInfo;
        public TextView agreeCount;
        public TextView commentCount;
        public TextView timeText;
        public FlowLayout tagLayout;

        public IndustryViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.llt_item);
            tagLayout = itemView.findViewById(R.id.fl_tag);
            avatar = itemView.findViewById(R.id.img_header);
            winnerBadge = itemView.findViewById(R.id.img_winner);
            coverImage = itemView.findViewById(R.id.img_cover);
            stockName = itemView.findViewById(R.id.stock_name);
            companyName = itemView.findViewById(R.id.tv_company_name);
            companyInfo = itemView.findViewById(R.id.tv_company_info);
            pointInfo = itemView.findViewById(R.id.tv_point_info);
            agreeCount = itemView.findViewById(R.id.tv_agree);
            commentCount = itemView.findViewById(R.id.tv_comment);
            timeText = itemView.findViewById(R.id.tv_time);
        }
    }
}
