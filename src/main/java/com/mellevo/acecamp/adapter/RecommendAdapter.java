/*
 * Renders a mixed feed of Recommend items in a RecyclerView, with one of seven row layouts chosen
 * from each item's source type string; any other type becomes a blank placeholder row.
 * getItemViewType turns the string into an int, onCreateViewHolder inflates the matching holder
 * for that int, and onBindViewHolder fills the holder from recommend.getSource() and attaches
 * click listeners that get this adapter and the item. The constructor flags showManageButtons and
 * compactMode steer binding: one shows a per-row more button with a cancel listener tied to the
 * position, the other switches event and topic titles between an HTML-prefixed form and a
 * pixel-indented form. Items whose isVisible() is false show blurred text or placeholder images
 * instead of their content. The list grows only through addRecommends, which appends and refreshes
 * every row.
 */
package com.mellevo.acecamp.adapter;

import app.util.RowLifecycleOwner;
import app.util.CommonHelper;
import app.ui.listener.CareCancelListener;
import app.ui.listener.HomeCareCancelClick;
import app.ui.listener.HomeCareCancelClickListener;
import app.ui.listener.HomeCareTopicCancelClickListener;
import app.ui.listener.HomeCareCancelListener;
import app.ui.listener.HomeCareCancelTapClick;
import app.ui.listener.OrganizerDetailClick;
import app.ui.listener.RecommendArticleClickListener;
import app.ui.listener.RecommendNoteClickListener;
import app.ui.listener.RecommendEventClickListener;
import app.ui.listener.RecommendLayoutHeightRunnable;
import app.ui.listener.RecommendPlaybackWebClickListener;
import app.ui.listener.RecommendTopicClickListener;
import app.ui.listener.RecommendViewpointClickListener;
import app.ui.listener.RecommendVoteObserver;
import app.ui.listener.TopicDetailClickListener;
import app.util2.AppHelper;
import app.util2.DateUtils;
import app.util2.TextHelper;
import app.image.ImageViewLoader;
import app.dialog.listener.CenteredImageSpan;
import app.util3.AppUtils;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.MaskFilterSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.PointVote;
import com.mellevo.acecamp.bean.Recommend;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows, read strings, colors and drawables, and build nested adapters. The
     * vote branch of onBindViewHolder also needs it to act as a lifecycle owner, so an
     * Activity-like Context is expected here.
     */
    public Context context;
    /**
     * When true, note, event, article, point, topic and live rows show imgMore and get a cancel
     * listener bound to the row position. Organization rows ignore it.
     */
    public boolean showManageButtons = false;
    /**
     * Selects the title style for event and topic rows: true prefixes the title with a string
     * resource and renders it as HTML, false indents the first line by a fixed dp width through
     * TextHelper.indentText. It also picks how the topic intro is rendered.
     */
    public boolean compactMode = false;
    /**
     * Backing list shared by getItemViewType, onBindViewHolder and getItemCount, which all index
     * it by adapter position. It is public, so code that changes it directly must also notify the
     * adapter itself.
     */
    public List<Recommend> recommends = new ArrayList<>();

    /**
     * Only stores the three values. The list starts empty and is filled later through
     * addRecommends.
     */
    public RecommendAdapter(Context context, boolean showManageButtons, boolean compactMode) {
        this.context = context;
        this.showManageButtons = showManageButtons;
        this.compactMode = compactMode;
    }

    /**
     * Holds the views of the note row, source type "Minute", looked up once per holder so that
     * rebinding a recycled row does no further lookups.
     */
    public class NoteHolder extends RecyclerView.ViewHolder {
        public LinearLayout lltItem;
        public View viewLine;
        public ImageView imgHeader;
        public ImageView imgHeaderAbout;
        public ImageView imgVip;
        public ImageView imgMore;
        public TextView tvHot;
        public TextView tvTitle;
        public TextView tvName;
        public TextView tvOrganizationNameAbout;
        public TextView tvContent;
        public TextView tvType;
        public TextView tvTime;

        public NoteHolder(View view) {
            super(view);
            lltItem = (LinearLayout) view.findViewById(R.id.llt_item);
            viewLine = view.findViewById(R.id.view_line);
            imgHeader = (ImageView) view.findViewById(R.id.img_header);
            imgHeaderAbout = (ImageView) view.findViewById(R.id.img_header_about);
            imgVip = (ImageView) view.findViewById(R.id.img_vip);
            imgMore = (ImageView) view.findViewById(R.id.img_more);
            tvHot = (TextView) view.findViewById(R.id.tv_hot);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvOrganizationNameAbout = (TextView) view.findViewById(R.id.tv_organization_name_about);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvType = (TextView) view.findViewById(R.id.tv_type);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
        }
    }

    /**
     * Holds the views of the event row. It has both an icon and a text badge for status, and
     * binding shows exactly one of them.
     */
    public class EventHolder extends RecyclerView.ViewHolder {
        public LinearLayout lltItem;
        public View viewLine;
        public ImageView imgEventStatus;
        public ImageView imgHeader;
        public ImageView imgHeaderAbout;
        public ImageView imgVip;
        public ImageView imgMore;
        public TextView tvHot;
        public TextView tvEventStatus;
        public TextView tvEventTitle;
        public TextView tvEventTime;
        public TextView tvEventAddress;
        public TextView tvIndustryName;
        public TextView tvOrganizationNameAbout;

        public EventHolder(View view) {
            super(view);
            lltItem = (LinearLayout) view.findViewById(R.id.llt_item);
            viewLine = view.findViewById(R.id.view_line);
            imgEventStatus = (ImageView) view.findViewById(R.id.img_event_status);
            imgHeader = (ImageView) view.findViewById(R.id.img_header);
            imgHeaderAbout = (ImageView) view.findViewById(R.id.img_header_about);
            imgVip = (ImageView) view.findViewById(R.id.img_vip);
            imgMore = (ImageView) view.findViewById(R.id.img_more);
            tvHot = (TextView) view.findViewById(R.id.tv_hot);
            tvEventStatus = (TextView) view.findViewById(R.id.tv_event_status);
            tvEventTitle = (TextView) view.findViewById(R.id.tv_event_title);
            tvEventTime = (TextView) view.findViewById(R.id.tv_event_time);
            tvEventAddress = (TextView) view.findViewById(R.id.tv_event_address);
            tvIndustryName = (TextView) view.findViewById(R.id.tv_industry_name);
            tvOrganizationNameAbout = (TextView) view.findViewById(R.id.tv_organization_name_about);
        }
    }

    /**
     * Holds the views of the article row. Its layout mirrors the note row but with separate title
     * and content ids.
     */
    public class ArticleHolder extends RecyclerView.ViewHolder {
        public LinearLayout lltItem;
        public View viewLine;
        public ImageView imgHeader;
        public ImageView imgHeaderAbout;
        public ImageView imgVip;
        public ImageView imgMore;
        public TextView tvHot;
        public TextView tvArticleTitle;
        public TextView tvName;
        public TextView tvOrganizationNameAbout;
        public TextView tvArticleContent;
        public TextView tvType;
        public TextView tvTime;

        public ArticleHolder(View view) {
            super(view);
            lltItem = (LinearLayout) view.findViewById(R.id.llt_item);
            viewLine = view.findViewById(R.id.view_line);
            imgHeader = (ImageView) view.findViewById(R.id.img_header);
            imgHeaderAbout = (ImageView) view.findViewById(R.id.img_header_about);
            imgVip = (ImageView) view.findViewById(R.id.img_vip);
            imgMore = (ImageView) view.findViewById(R.id.img_more);
            tvHot = (TextView) view.findViewById(R.id.tv_hot);
            tvArticleTitle = (TextView) view.findViewById(R.id.tv_article_title);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvOrganizationNameAbout = (TextView) view.findViewById(R.id.tv_organization_name_about);
            tvArticleContent = (TextView) view.findViewById(R.id.tv_article_content);
            tvType = (TextView) view.findViewById(R.id.tv_type);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
        }
    }

    /**
     * Holds the views of the opinion row, source type "Opinion". lltStock and imgCover are used
     * only for stock opinions, and tvOrganizationName only for the other kinds.
     */
    public class PointHolder extends RecyclerView.ViewHolder {
        public LinearLayout lltItem;
        public LinearLayout lltStock;
        public ImageView imgStatus;
        public ImageView imgHeader;
        public ImageView imgWinner;
        public ImageView imgMore;
        public ImageView imgCover;
        public TextView tvHot;
        public TextView tvPointTitle;
        public TextView stockRate;
        public TextView tvOrganizationName;
        public TextView tvPointName;
        public TextView tvPosition;
        public TextView tvContent;
        public TextView tvTime;

        public PointHolder(View view) {
            super(view);
            lltItem = (LinearLayout) view.findViewById(R.id.llt_item);
            lltStock = (LinearLayout) view.findViewById(R.id.llt_stock);
            imgStatus = (ImageView) view.findViewById(R.id.img_status);
            imgHeader = (ImageView) view.findViewById(R.id.img_header);
            imgWinner = (ImageView) view.findViewById(R.id.img_winner);
            imgMore = (ImageView) view.findViewById(R.id.img_more);
            imgCover = (ImageView) view.findViewById(R.id.img_cover);
            tvHot = (TextView) view.findViewById(R.id.tv_hot);
            tvPointTitle = (TextView) view.findViewById(R.id.tv_point_title);
            stockRate = (TextView) view.findViewById(R.id.stock_rate);
            tvOrganizationName = (TextView) view.findViewById(R.id.tv_organization_name);
            tvPointName = (TextView) view.findViewById(R.id.tv_point_name);
            tvPosition = (TextView) view.findViewById(R.id.tv_position);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
        }
    }

    /**
     * Holds the views of the topic row: an embedded vote list, up to three latest comments, and
     * placeholder images that replace them when the item is not visible.
     */
    public class TopicHolder extends RecyclerView.ViewHolder {
        public LinearLayout lltItem;
        public LinearLayout lltVote;
        public LinearLayout lltVoteMore;
        public LinearLayout lltComment;
        public LinearLayout lltComment1;
        public LinearLayout lltComment2;
        public LinearLayout lltComment3;
        public RecyclerView voteRecyclerView;
        public ImageView imgMore;
        public ImageView imgVagueTopic;
        public ImageView imgVagueComment;
        public ImageView imgHeader1;
        public ImageView imgHeader2;
        public ImageView imgHeader3;
        public TextView tvHot;
        public TextView tvTopicTitle;
        public TextView tvTopicContent;
        public TextView tvComment1;
        public TextView tvComment2;
        public TextView tvComment3;
        public TextView tvVoteType;
        public TextView tvVoteNum;
        public TextView tvTime;
        /**
         * Starts null. Each bind replaces it with RowLifecycleOwner.renew(previous owner,
         * context), and the vote observer is registered against that new value.
         */
        public RowLifecycleOwner owner;

        public TopicHolder(View view) {
            super(view);
            lltItem = (LinearLayout) view.findViewById(R.id.llt_item);
            lltVote = (LinearLayout) view.findViewById(R.id.llt_vote);
            lltVoteMore = (LinearLayout) view.findViewById(R.id.llt_vote_more);
            lltComment = (LinearLayout) view.findViewById(R.id.llt_comment);
            lltComment1 = (LinearLayout) view.findViewById(R.id.llt_comment_1);
            lltComment2 = (LinearLayout) view.findViewById(R.id.llt_comment_2);
            lltComment3 = (LinearLayout) view.findViewById(R.id.llt_comment_3);
            voteRecyclerView = (RecyclerView) view.findViewById(R.id.voteRecyclerView);
            imgMore = (ImageView) view.findViewById(R.id.img_more);
            imgVagueTopic = (ImageView) view.findViewById(R.id.img_vague_topic);
            imgVagueComment = (ImageView) view.findViewById(R.id.img_vague_comment);
            imgHeader1 = (ImageView) view.findViewById(R.id.img_header_1);
            imgHeader2 = (ImageView) view.findViewById(R.id.img_header_2);
            imgHeader3 = (ImageView) view.findViewById(R.id.img_header_3);
            tvHot = (TextView) view.findViewById(R.id.tv_hot);
            tvTopicTitle = (TextView) view.findViewById(R.id.tv_topic_title);
            tvTopicContent = (TextView) view.findViewById(R.id.tv_topic_content);
            tvComment1 = (TextView) view.findViewById(R.id.tv_comment_1);
            tvComment2 = (TextView) view.findViewById(R.id.tv_comment_2);
            tvComment3 = (TextView) view.findViewById(R.id.tv_comment_3);
            tvVoteType = (TextView) view.findViewById(R.id.tv_vote_type);
            tvVoteNum = (TextView) view.findViewById(R.id.tv_vote_num);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
        }
    }

    /**
     * Holds the views of the live playback row: a cover image, title, paid badge and time.
     */
    public class LiveHolder extends RecyclerView.ViewHolder {
        public LinearLayout lltItem;
        public ImageView imgPlayback;
        public ImageView imgVip;
        public ImageView imgMore;
        public TextView tvHot;
        public TextView tvLiveTitle;
        public TextView tvTime;

        public LiveHolder(View view) {
            super(view);
            lltItem = (LinearLayout) view.findViewById(R.id.llt_item);
            imgPlayback = (ImageView) view.findViewById(R.id.img_playback);
            imgVip = (ImageView) view.findViewById(R.id.img_vip);
            imgMore = (ImageView) view.findViewById(R.id.img_more);
            tvHot = (TextView) view.findViewById(R.id.tv_hot);
            tvLiveTitle = (TextView) view.findViewById(R.id.tv_live_title);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
        }
    }

    /**
     * Holds the views of the organization row. It has no manage button and shows only logo, name
     * and fund types.
     */
    public class OrganizationHolder extends RecyclerView.ViewHolder {
        public LinearLayout lltItem;
        public ImageView imgAvatar;
        public TextView tvName;
        public TextView tvIndustry;

        public OrganizationHolder(View view) {
            super(view);
            lltItem = (LinearLayout) view.findViewById(R.id.llt_item);
            imgAvatar = (ImageView) view.findViewById(R.id.img_avatar);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvIndustry = (TextView) view.findViewById(R.id.tv_industry);
        }
    }

    /**
     * Maps the source type string to a view type int. The numbers do not follow the switch order:
     * "Minute" is 1, "Event" 2, "Article" 3, "Opinion" 4, "Topic" 5, "Live" 6, "Organization" 7,
     * and anything else 8. For example, an "Opinion" item returns 4, which onCreateViewHolder
     * turns into a PointHolder. These ints must stay in step with onCreateViewHolder. The source
     * type must not be null, because a switch on a null String throws NullPointerException.
     */
    @Override
    public int getItemViewType(int position) {
        switch (recommends.get(position).getSource_type()) {
            case "Article":
                return 3;
            case "Event":
                return 2;
            case "Minute":
                return 1;
            case "Opinion":
                return 4;
            case "Topic":
                return 5;
            case "Live":
                return 6;
            case "Organization":
                return 7;
            default:
                return 8;
        }
    }

    /**
     * Inflates the layout for the view type with attachToRoot false, so RecyclerView attaches the
     * row itself and the layout params still come from the parent.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            return new NoteHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend_note, viewGroup, false));
        } else if (viewType == 2) {
            return new EventHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend_event, viewGroup, false));
        } else if (viewType == 3) {
            return new ArticleHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend_article, viewGroup, false));
        } else if (viewType == 4) {
            return new PointHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend_point, viewGroup, false));
        } else if (viewType == 5) {
            return new TopicHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend_topic, viewGroup, false));
        } else if (viewType == 6) {
            return new LiveHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend_live, viewGroup, false));
        } else if(viewType == 7) {
            return new OrganizationHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend_org, viewGroup, false));
        }
        // View type 8, or any value without a branch above, gets an anonymous holder around a bare
        // View. It matches none of the instanceof checks in onBindViewHolder, so unknown items
        // bind to nothing and show as an empty row.
        return new RecyclerView.ViewHolder(new View(context)) {};
    }

    /**
     * Dispatches on the holder's class, not on the view type, so each branch depends on
     * onCreateViewHolder having built the right holder for that position. Holders are recycled
     * across items, so most optional views are set to VISIBLE in one branch and GONE in the other
     * rather than being left as they were.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        Recommend recommend = recommends.get(position);
        if (viewHolder instanceof NoteHolder) {
            NoteHolder noteHolder = (NoteHolder) viewHolder;
            // The listener gets the adapter and the bound item, so a click acts on the item that
            // was bound last.
            noteHolder.lltItem.setOnClickListener(new RecommendNoteClickListener(this, recommend));
            if (showManageButtons) {
                noteHolder.imgMore.setVisibility(View.VISIBLE);
                // The cancel listener keeps the position passed to this bind. Each row type uses
                // its own listener class for this button.
                noteHolder.imgMore.setOnClickListener(new HomeCareCancelClick(position));
            } else {
                noteHolder.imgMore.setVisibility(View.GONE);
            }
            // A hidden item keeps its title text but draws it blurred. A visible one renders the
            // title as HTML.
            if (recommend.isVisible()) {
                // Items whose badges contain the hot marker get an inline image before the title.
                if (TextHelper.containsHot(recommend.getSource().getBadges())) {
                    // The img source is a number string. createImageGetter parses it with
                    // Integer.parseInt and loads that drawable, and the &nbsp; keeps a space
                    // between image and title.
                    String html = CommonHelper.newBuilderWith("<img src='2131624034'/>&nbsp;").append(recommend.getSource().getTitle()).toString();
                    noteHolder.tvTitle.setText(Html.fromHtml(html, createImageGetter(), null));
                } else {
                    noteHolder.tvTitle.setText(Html.fromHtml(recommend.getSource().getTitle()));
                }
            } else {
                // BlurMaskFilter is not drawn by hardware-accelerated rendering, so the TextView
                // switches to a software layer before the blur span is applied.
                noteHolder.tvTitle.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                // Prefixes the title with the common_small_empty string so that the blurred run
                // starts with that prefix.
                SpannableString spannableStringBuilder = new SpannableString(context.getString(R.string.common_small_empty) + recommend.getSource().getTitle());
                // Blur radius 13 in NORMAL style, used the same way for every blurred text in this
                // adapter.
                MaskFilterSpan span = new MaskFilterSpan(new BlurMaskFilter(13, BlurMaskFilter.Blur.NORMAL));
                // The span runs from 0 to the full length, so the prefix and all the text are
                // blurred. INCLUSIVE_EXCLUSIVE only affects text inserted later at the edges.
                spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                noteHolder.tvTitle.setText(spannableStringBuilder);
            }
            // Without an organization, the logo falls back to the default image and the name and
            // industry texts are cleared, so a recycled row shows nothing left over from its
            // previous item.
            if (recommend.getSource().getOrganization() != null) {
                ImageViewLoader.load(recommend.getSource().getOrganization().getLogo(), noteHolder.imgHeader, R.mipmap.ic_header_company);
                noteHolder.tvName.setText(recommend.getSource().getOrganization().getName());
                if (AppUtils.isEnglish()) {
                    // The separator follows the app's language: "/" in English, "、"
                    // otherwise.
                    noteHolder.tvType.setText(TextHelper.joinMapped(4, recommend.getSource().getIndustry_ids(), "/"));
                } else {
                    noteHolder.tvType.setText(TextHelper.joinMapped(4, recommend.getSource().getIndustry_ids(), "、"));
                }
            } else {
                noteHolder.imgHeader.setImageResource(R.mipmap.ic_header_company);
                noteHolder.tvName.setText("");
                noteHolder.tvType.setText("");
            }
            // Only the first co-host is shown. The divider line, logo and name become visible or
            // hidden together, and an empty list is treated like null.
            if (recommend.getSource().getCo_host_organizations() != null && recommend.getSource().getCo_host_organizations().size() > 0) {
                noteHolder.viewLine.setVisibility(View.VISIBLE);
                noteHolder.imgHeaderAbout.setVisibility(View.VISIBLE);
                noteHolder.tvOrganizationNameAbout.setVisibility(View.VISIBLE);
                noteHolder.tvOrganizationNameAbout.setText(recommend.getSource().getCo_host_organizations().get(0).getName());
                ImageViewLoader.load(recommend.getSource().getCo_host_organizations().get(0).getLogo(), noteHolder.imgHeaderAbout, R.mipmap.ic_header_company);
            } else {
                noteHolder.viewLine.setVisibility(View.GONE);
                noteHolder.imgHeaderAbout.setVisibility(View.GONE);
                noteHolder.tvOrganizationNameAbout.setVisibility(View.GONE);
            }
            // A null or empty summary hides the content view entirely. Otherwise it is shown,
            // blurred when the item is hidden.
            if (recommend.getSource().getSummary() == null || recommend.getSource().getSummary().isEmpty()) {
                noteHolder.tvContent.setVisibility(View.GONE);
            } else {
                noteHolder.tvContent.setVisibility(View.VISIBLE);
                if (recommend.isVisible()) {
                    noteHolder.tvContent.setText(Html.fromHtml(recommend.getSource().getSummary()));
                } else {
                    // Same blur recipe as the title: a software layer, the common_small_empty
                    // prefix, and a radius-13 span over the whole text.
                    noteHolder.tvContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    SpannableString spannableStringBuilder = new SpannableString(context.getString(R.string.common_small_empty) + recommend.getSource().getSummary());
                    MaskFilterSpan span = new MaskFilterSpan(new BlurMaskFilter(13, BlurMaskFilter.Blur.NORMAL));
                    spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    noteHolder.tvContent.setText(spannableStringBuilder);
                }
            }
            // isTopping controls the hot label at the top of the row.
            if (recommend.isTopping()) {
                noteHolder.tvHot.setVisibility(View.VISIBLE);
            } else {
                noteHolder.tvHot.setVisibility(View.GONE);
            }
            // Notes and articles show the paid badge whenever the source is not free. Events use a
            // separate flag for this.
            if (recommend.getSource().isFree()) {
                noteHolder.imgVip.setVisibility(View.GONE);
            } else {
                noteHolder.imgVip.setVisibility(View.VISIBLE);
            }
            // The release time is in seconds and is turned into milliseconds. The L suffix makes
            // the product a long, so a value such as 1700000000 becomes 1700000000000 instead of
            // overflowing the int range.
            noteHolder.tvTime.setText(context.getString(R.string.mine_send_time) + DateUtils.formatDefaultDate(recommend.getSource().getRelease_time() * 1000L));
        } else if (viewHolder instanceof EventHolder) {
            EventHolder eventHolder = (EventHolder) viewHolder;
            // Event rows use their own click listener and cancel listener classes, but the
            // visibility logic for imgMore is the same as for the other rows.
            eventHolder.lltItem.setOnClickListener(new RecommendEventClickListener(this, recommend));
            if (showManageButtons) {
                eventHolder.imgMore.setVisibility(View.VISIBLE);
                eventHolder.imgMore.setOnClickListener(new HomeCareCancelTapClick(position));
            } else {
                eventHolder.imgMore.setVisibility(View.GONE);
            }

            // The compact title uses HTML with a string-resource prefix. The full title uses
            // indentText with a pixel indent worked out from dp.
            if (compactMode) {
                // A living event shows the status icon and hides the text badge. Non-living events
                // do the reverse.
                if (recommend.getSource().isLiving()) {
                    eventHolder.imgEventStatus.setVisibility(View.VISIBLE);
                    eventHolder.tvEventStatus.setVisibility(View.GONE);
                    String title = (context.getResources().getString(R.string.common_middle_empty)) + recommend.getSource().getName();
                    eventHolder.tvEventTitle.setText(Html.fromHtml(title));
                } else {
                    // Only the exact state "finished" gets the pass label, white text and pass
                    // background. Every other state falls through to the registering style.
                    if (recommend.getSource().getState().equals("finished")) {
                        eventHolder.imgEventStatus.setVisibility(View.GONE);
                        eventHolder.tvEventStatus.setVisibility(View.VISIBLE);
                        CommonHelper.setTextRes(context, R.string.mine_events_pass, eventHolder.tvEventStatus);
                        CommonHelper.setTextColorRes(context, R.color.white, eventHolder.tvEventStatus);
                        eventHolder.tvEventStatus.setBackgroundResource(R.drawable.bg_event_status_pass);
                        // Compact mode puts the common_big_empty prefix before a badge and the
                        // common_middle_empty prefix before the icon used for living events.
                        String title = (context.getResources().getString(R.string.common_big_empty)) + recommend.getSource().getName();
                        eventHolder.tvEventTitle.setText(Html.fromHtml(title));
                    } else {
                        eventHolder.imgEventStatus.setVisibility(View.GONE);
                        eventHolder.tvEventStatus.setVisibility(View.VISIBLE);
                        CommonHelper.setTextRes(context, R.string.mine_events_register, eventHolder.tvEventStatus);
                        CommonHelper.setTextColorRes(context, R.color.color_3fcab9, eventHolder.tvEventStatus);
                        eventHolder.tvEventStatus.setBackgroundResource(R.drawable.bg_event_status_registering);
                        String title = (context.getResources().getString(R.string.common_big_empty)) + recommend.getSource().getName();
                        eventHolder.tvEventTitle.setText(Html.fromHtml(title));
                    }
                }
            } else {
                if (recommend.getSource().isLiving()) {
                    eventHolder.imgEventStatus.setVisibility(View.VISIBLE);
                    eventHolder.tvEventStatus.setVisibility(View.GONE);
                    // The indent is 40dp turned into whole pixels beside the status icon, against
                    // 50dp beside the text badge. The last argument is passed as 0 in every call.
                    eventHolder.tvEventTitle.setText(TextHelper.indentText(recommend.getSource().getName(), AppHelper.dpToPxTruncated(context, 40), 0));
                } else {
                    if (recommend.getSource().getState().equals("finished")) {
                        eventHolder.imgEventStatus.setVisibility(View.GONE);
                        eventHolder.tvEventStatus.setVisibility(View.VISIBLE);
                        CommonHelper.setTextRes(context, R.string.mine_events_pass, eventHolder.tvEventStatus);
                        CommonHelper.setTextColorRes(context, R.color.white, eventHolder.tvEventStatus);
                        eventHolder.tvEventStatus.setBackgroundResource(R.drawable.bg_event_status_pass);
                        eventHolder.tvEventTitle.setText(TextHelper.indentText(recommend.getSource().getName(), AppHelper.dpToPxTruncated(context, 50), 0));
                    } else {
                        eventHolder.imgEventStatus.setVisibility(View.GONE);
                        eventHolder.tvEventStatus.setVisibility(View.VISIBLE);
                        CommonHelper.setTextRes(context, R.string.mine_events_register, eventHolder.tvEventStatus);
                        CommonHelper.setTextColorRes(context, R.color.color_3fcab9, eventHolder.tvEventStatus);
                        eventHolder.tvEventStatus.setBackgroundResource(R.drawable.bg_event_status_registering);
                        eventHolder.tvEventTitle.setText(TextHelper.indentText(recommend.getSource().getName(), AppHelper.dpToPxTruncated(context, 50), 0));
                    }
                }
            }
            // shown_time is in seconds, is formatted as yyyy-MM-dd HH:mm, and gets the time zone
            // suffix appended.
            eventHolder.tvEventTime.setText(DateUtils.formatDateOrDefault(recommend.getSource().getShown_time() * 1000L, "yyyy-MM-dd HH:mm") + DateUtils.getTimeZoneSuffix());
            // All addresses are joined with "/" into one line.
            eventHolder.tvEventAddress.setText(TextHelper.joinWith(recommend.getSource().getAddresses(), "/"));
            // As in the note row, a missing organization resets the logo and clears the name so no
            // recycled value stays.
            if(recommend.getSource().getOrganization() != null) {
                ImageViewLoader.load(recommend.getSource().getOrganization().getLogo(), eventHolder.imgHeader, R.mipmap.ic_header_company);
                eventHolder.tvIndustryName.setText(recommend.getSource().getOrganization().getName());
            } else {
                eventHolder.imgHeader.setImageResource(R.mipmap.ic_header_company);
                eventHolder.tvIndustryName.setText("");
            }
            if(recommend.getSource().getCo_host_organizations() != null && recommend.getSource().getCo_host_organizations().size() > 0) {
                eventHolder.viewLine.setVisibility(View.VISIBLE);
                eventHolder.imgHeaderAbout.setVisibility(View.VISIBLE);
                eventHolder.tvOrganizationNameAbout.setVisibility(View.VISIBLE);
                ImageViewLoader.load(recommend.getSource().getCo_host_organizations().get(0).getLogo(), eventHolder.imgHeaderAbout, R.mipmap.ic_header_company);
                eventHolder.tvOrganizationNameAbout.setText(recommend.getSource().getCo_host_organizations().get(0).getName());
            } else {
                eventHolder.viewLine.setVisibility(View.GONE);
                eventHolder.imgHeaderAbout.setVisibility(View.GONE);
                eventHolder.tvOrganizationNameAbout.setVisibility(View.GONE);
            }
            // The paid badge for events follows isExists_need_pay_meeting instead of isFree.
            if(recommend.getSource().isExists_need_pay_meeting()) {
                eventHolder.imgVip.setVisibility(View.VISIBLE);
            } else {
                eventHolder.imgVip.setVisibility(View.GONE);
            }
            if(recommend.isTopping()) {
                eventHolder.tvHot.setVisibility(View.VISIBLE);
            } else {
                eventHolder.tvHot.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof ArticleHolder) {
            ArticleHolder articleHolder = (ArticleHolder) viewHolder;
            // Article rows get their own click listener and the CareCancelListener for the manage
            // button.
            articleHolder.lltItem.setOnClickListener(new RecommendArticleClickListener(this, recommend));
            if (showManageButtons) {
                articleHolder.imgMore.setVisibility(View.VISIBLE);
                articleHolder.imgMore.setOnClickListener(new CareCancelListener(position));
            } else {
                articleHolder.imgMore.setVisibility(View.GONE);
            }
            // The title is set only when it is non-null. The hot-image prefix works the same way
            // as in the note row.
            if (recommend.getSource().getTitle() != null) {
                if (TextHelper.containsHot(recommend.getSource().getBadges())) {
                    String html = CommonHelper.newBuilderWith("<img src='2131624034'/>&nbsp;").append(recommend.getSource().getTitle()).toString();
                    articleHolder.tvArticleTitle.setText(Html.fromHtml(html, createImageGetter(), null));
                } else {
                    articleHolder.tvArticleTitle.setText(Html.fromHtml(recommend.getSource().getTitle()));
                }
            }
            // Same organization, industry and co-host handling as the note row, with the separator
            // following the app's language.
            if (recommend.getSource().getOrganization() != null) {
                ImageViewLoader.load(recommend.getSource().getOrganization().getLogo(), articleHolder.imgHeader, R.mipmap.ic_header_company);
                articleHolder.tvName.setText(recommend.getSource().getOrganization().getName());
                if (AppUtils.isEnglish()) {
                    articleHolder.tvType.setText(TextHelper.joinMapped(4, recommend.getSource().getIndustry_ids(), "/"));
                } else {
                    articleHolder.tvType.setText(TextHelper.joinMapped(4, recommend.getSource().getIndustry_ids(), "、"));
                }
            } else {
                articleHolder.imgHeader.setImageResource(R.mipmap.ic_header_company);
                articleHolder.tvName.setText("");
                articleHolder.tvType.setText("");
            }


            if (recommend.getSource().getCo_host_organizations() != null && recommend.getSource().getCo_host_organizations().size() > 0) {
                articleHolder.viewLine.setVisibility(View.VISIBLE);
                articleHolder.imgHeaderAbout.setVisibility(View.VISIBLE);
                articleHolder.tvOrganizationNameAbout.setVisibility(View.VISIBLE);
                articleHolder.tvOrganizationNameAbout.setText(recommend.getSource().getCo_host_organizations().get(0).getName());
                ImageViewLoader.load(recommend.getSource().getCo_host_organizations().get(0).getLogo(), articleHolder.imgHeaderAbout, R.mipmap.ic_header_company);
            } else {
                articleHolder.viewLine.setVisibility(View.GONE);
                articleHolder.imgHeaderAbout.setVisibility(View.GONE);
                articleHolder.tvOrganizationNameAbout.setVisibility(View.GONE);
            }
            // Unlike notes, the article summary is never blurred, even when the item is hidden.
            if (recommend.getSource().getSummary() == null || recommend.getSource().getSummary().isEmpty()) {
                articleHolder.tvArticleContent.setVisibility(View.GONE);
            } else {
                articleHolder.tvArticleContent.setVisibility(View.VISIBLE);
                articleHolder.tvArticleContent.setText(Html.fromHtml(recommend.getSource().getSummary()));
            }
            if(recommend.getSource().isFree()) {
                articleHolder.imgVip.setVisibility(View.GONE);
            } else {
                articleHolder.imgVip.setVisibility(View.VISIBLE);
            }
            if(recommend.isTopping()) {
                articleHolder.tvHot.setVisibility(View.VISIBLE);
            } else {
                articleHolder.tvHot.setVisibility(View.GONE);
            }
            articleHolder.tvTime.setText(context.getString(R.string.mine_send_time) + DateUtils.formatDefaultDate(recommend.getSource().getRelease_time() * 1000L));
        } else if (viewHolder instanceof PointHolder) {
            PointHolder pointHolder = (PointHolder) viewHolder;
            // Opinion rows bind the viewpoint click listener and HomeCareCancelClickListener.
            pointHolder.lltItem.setOnClickListener(new RecommendViewpointClickListener(this, recommend));
            if (showManageButtons) {
                pointHolder.imgMore.setVisibility(View.VISIBLE);
                pointHolder.imgMore.setOnClickListener(new HomeCareCancelClickListener(position));
            } else {
                pointHolder.imgMore.setVisibility(View.GONE);

            }
            // Only type "stock" shows the stock block and the cover. Any other type, including
            // null, uses the organization-name line with a trend icon placed inline.
            if (recommend.getSource().getType() != null && recommend.getSource().getType().equals("stock")) {
                pointHolder.lltStock.setVisibility(View.VISIBLE);
                pointHolder.tvOrganizationName.setVisibility(View.GONE);
                // In the stock layout the title goes into tvPointTitle, and tvOrganizationName is
                // hidden.
                pointHolder.tvPointTitle.setText(Html.fromHtml(recommend.getSource().getTitle()));
                if (recommend.isVisible()) {
                    // A null trend hides the icon. "none" shows the balance icon, "bullish" the
                    // bull icon, and any other value the bear icon. The _en or _zh variant follows
                    // the app's language.
                    if (recommend.getSource().getExpected_trend() == null) {
                        pointHolder.imgStatus.setVisibility(View.GONE);
                    } else {
                        if (recommend.getSource().getExpected_trend().equals("none")) {
                            pointHolder.imgStatus.setVisibility(View.VISIBLE);
                            if (AppUtils.isEnglish()) {
                                pointHolder.imgStatus.setImageResource(R.mipmap.ic_balance_en);
                            } else {
                                pointHolder.imgStatus.setImageResource(R.mipmap.ic_balance_zh);
                            }
                        } else if (recommend.getSource().getExpected_trend().equals("bullish")) {
                            pointHolder.imgStatus.setVisibility(View.VISIBLE);
                            if (AppUtils.isEnglish()) {
                                pointHolder.imgStatus.setImageResource(R.mipmap.ic_bull_en);
                            } else {
                                pointHolder.imgStatus.setImageResource(R.mipmap.ic_bull_zh);
                            }
                        } else {
                            pointHolder.imgStatus.setVisibility(View.VISIBLE);
                            if (AppUtils.isEnglish()) {
                                pointHolder.imgStatus.setImageResource(R.mipmap.ic_bear_en);
                            } else {
                                pointHolder.imgStatus.setImageResource(R.mipmap.ic_bear_zh);
                            }
                        }
                    }
                    // A zero change is printed as it is in the color_9ca9b5 resource. A positive
                    // change gets an explicit "+" and color_ff4b4b, while a negative one already
                    // carries its minus sign from string conversion and uses color_3fcab9.
                    if (recommend.getSource().getStock_tracing().getActual_change() == 0) {
                        pointHolder.stockRate.setText(recommend.getSource().getStock_tracing().getActual_change() + "%");
                        CommonHelper.setTextColorRes(context, R.color.color_9ca9b5, pointHolder.stockRate);
                    } else if (recommend.getSource().getStock_tracing().getActual_change() > 0) {
                        pointHolder.stockRate.setText(CommonHelper.newBuilderWith("+").append(recommend.getSource().getStock_tracing().getActual_change()).append("%").toString());
                        CommonHelper.setTextColorRes(context, R.color.color_ff4b4b, pointHolder.stockRate);
                    } else {
                        pointHolder.stockRate.setText(recommend.getSource().getStock_tracing().getActual_change() + "%");
                        CommonHelper.setTextColorRes(context, R.color.color_3fcab9, pointHolder.stockRate);
                    }
                } else {
                    // A hidden stock opinion shows the vague point icon in place of the trend and
                    // a blurred rate with a trailing space, in the neutral color.
                    pointHolder.imgStatus.setVisibility(View.VISIBLE);
                    pointHolder.imgStatus.setImageResource(R.mipmap.ic_vague_point);
                    pointHolder.stockRate.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    SpannableString spannableStringBuilder = new SpannableString(context.getString(R.string.common_small_empty) + recommend.getSource().getStock_tracing().getActual_change() + "% ");
                    MaskFilterSpan span = new MaskFilterSpan(new BlurMaskFilter(13, BlurMaskFilter.Blur.NORMAL));
                    spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    pointHolder.stockRate.setText(spannableStringBuilder);
                    CommonHelper.setTextColorRes(context, R.color.color_9ca9b5, pointHolder.stockRate);
                }

                // A null or empty cover URL hides the cover. Otherwise it loads with corner radius
                // 4.
                if (recommend.getSource().getCover_image() == null || recommend.getSource().getCover_image().isEmpty()) {
                    pointHolder.imgCover.setVisibility(View.GONE);
                } else {
                    pointHolder.imgCover.setVisibility(View.VISIBLE);
                    ImageViewLoader.loadRounded(recommend.getSource().getCover_image(), pointHolder.imgCover, 4);
                }
            } else {
                // Non-stock opinions hide the stock block and the cover and show
                // tvOrganizationName, which holds the title. A null title becomes "" after the
                // common_empty prefix.
                pointHolder.lltStock.setVisibility(View.GONE);
                pointHolder.tvOrganizationName.setVisibility(View.VISIBLE);
                pointHolder.imgCover.setVisibility(View.GONE);
                String title = context.getString(R.string.common_empty) + (recommend.getSource().getTitle() == null ? "" : recommend.getSource().getTitle());
                if (recommend.isVisible()) {
                    // res stays 0 when there is no trend or the title is null or empty, and 0
                    // means no icon is added.
                    int res = 0;
                    if (recommend.getSource().getExpected_trend() != null && recommend.getSource().getTitle() != null && !recommend.getSource().getTitle().isEmpty()) {
                        if (recommend.getSource().getExpected_trend().equals("none")) {
                            res = AppUtils.isEnglish() ? R.mipmap.ic_balance_en : R.mipmap.ic_balance_zh;
                        } else if (recommend.getSource().getExpected_trend().equals("bullish")) {
                            res = AppUtils.isEnglish() ? R.mipmap.ic_bull_en : R.mipmap.ic_bull_zh;
                        } else {
                            res = AppUtils.isEnglish() ? R.mipmap.ic_bear_en : R.mipmap.ic_bear_zh;
                        }
                    }
                    // The drawable id is written as the img source, so createImageGetter can parse
                    // it back into a drawable placed before the title.
                    String str = res != 0 ? "<img src='" + res + "'/>" : "";
                    pointHolder.tvOrganizationName.setText(Html.fromHtml(str + title, createImageGetter(), null));
                } else {
                    SpannableString spannableStringBuilder = new SpannableString(title);
                    // The image span covers only the first character of title, which comes from
                    // the common_empty prefix, so that character is drawn as the vague point icon.
                    // The title must be at least one character long, or setSpan throws
                    // IndexOutOfBoundsException.
                    spannableStringBuilder.setSpan(new CenteredImageSpan(context, R.mipmap.ic_vague_point), 0, 1, 1);
                    pointHolder.tvOrganizationName.setText(spannableStringBuilder);
                }
            }
            // This applies to both stock and non-stock opinions: visible content is rendered as
            // HTML, and hidden content is blurred with the usual recipe.
            if (recommend.isVisible()) {
                pointHolder.tvContent.setText(Html.fromHtml(recommend.getSource().getContent()));
            } else {
                pointHolder.tvContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                SpannableString spannableStringBuilder = new SpannableString(context.getString(R.string.common_small_empty) + recommend.getSource().getContent());
                MaskFilterSpan span = new MaskFilterSpan(new BlurMaskFilter(13, BlurMaskFilter.Blur.NORMAL));
                spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                pointHolder.tvContent.setText(spannableStringBuilder);
            }
            // Opinions show their author from getUser(), not an organization, and fall back to the
            // default company image when the avatar does not load.
            ImageViewLoader.load(recommend.getSource().getUser().getAvatar(), pointHolder.imgHeader, R.mipmap.ic_header_company);
            pointHolder.tvPointName.setText(recommend.getSource().getUser().getName());
            // The winner badge shows whenever tournament_winner is non-null, whatever its value.
            if (recommend.getSource().getUser().getTournament_winner() != null) {
                pointHolder.imgWinner.setVisibility(View.VISIBLE);
            } else {
                pointHolder.imgWinner.setVisibility(View.GONE);
            }
            pointHolder.tvPosition.setText(recommend.getSource().getUser().getSns_career_name());

            if (recommend.isTopping()) {
                pointHolder.tvHot.setVisibility(View.VISIBLE);
            } else {
                pointHolder.tvHot.setVisibility(View.GONE);
            }
            pointHolder.tvTime.setText(context.getString(R.string.mine_send_time) + DateUtils.formatDefaultDate(recommend.getSource().getRelease_time() * 1000L));
        } else if (viewHolder instanceof TopicHolder) {
            TopicHolder topicHolder = (TopicHolder) viewHolder;
            // The owner is renewed before any observer is registered below. The vote observer then
            // attaches to the fresh owner and not to the one from the row's earlier item.
            topicHolder.owner = RowLifecycleOwner.renew(topicHolder.owner, context);
            // Topic rows bind the topic click listener and a topic-specific cancel listener.
            topicHolder.lltItem.setOnClickListener(new RecommendTopicClickListener(this,recommend));
            if (showManageButtons) {
                topicHolder.imgMore.setVisibility(View.VISIBLE);
                topicHolder.imgMore.setOnClickListener(new HomeCareTopicCancelClickListener(position));
            } else {
                topicHolder.imgMore.setVisibility(View.GONE);
            }
            // Both title forms wrap the topic title in "#" on each side. For example, the title
            // Chips becomes #Chips#.
            if (compactMode) {
                topicHolder.tvTopicTitle.setText(Html.fromHtml(context.getResources().getString(R.string.common_middle_empty) + "#" + recommend.getSource().getTitle() + "#"));
            } else {
                // The non-compact topic title is indented by 26dp turned into whole pixels.
                topicHolder.tvTopicTitle.setText(TextHelper.indentText(CommonHelper.newBuilderWith("#").append(recommend.getSource().getTitle()).append("#").toString(), AppHelper.dpToPxTruncated(context, 26f), 0));
            }
            // The vague placeholder images are hidden for visible topics and shown only in the
            // hidden branch below.
            if (recommend.isVisible()) {
                topicHolder.imgVagueTopic.setVisibility(View.GONE);
                topicHolder.imgVagueComment.setVisibility(View.GONE);
                if (recommend.getSource().getVote() != null) {
                    topicHolder.lltVote.setVisibility(View.VISIBLE);
                    // Only the exact type "single" gets the single-choice label. Any other type is
                    // labeled multiple.
                    if (recommend.getSource().getVote().getType().equals("single")) {
                        topicHolder.tvVoteType.setText(context.getString(R.string.create_topic_vote_single));
                    } else {
                        topicHolder.tvVoteType.setText(context.getString(R.string.create_topic_vote_multiple));
                    }
                    // Whether the count shows depends on total_votes, but the number shown is
                    // total_voted_users. For example, 12 votes cast by 5 users show 5 followed by
                    // the label.
                    if (recommend.getSource().getVote().getTotal_votes() != 0) {
                        topicHolder.tvVoteNum.setText(recommend.getSource().getVote().getTotal_voted_users() + context.getResources().getString(R.string.tab_point_has_vote));
                    } else {
                        topicHolder.tvVoteNum.setText("");
                    }
                    // A new VoteAdapter and layout manager are built on every bind, so the nested
                    // list never keeps options from the row's previous item.
                    VoteAdapter voteAdapter = new VoteAdapter(context, recommend.getSource().getVote().getVote_options(), recommend.getSource().getVote());
                    LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
                    layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
                    topicHolder.voteRecyclerView.setLayoutManager(layoutManager1);
                    topicHolder.voteRecyclerView.setAdapter(voteAdapter);
                    // The context is cast to LifecycleOwner, so this adapter must be built with a
                    // Context that is one; any other Context throws ClassCastException at bind.
                    // The observer follows the holder's owner and goes when it is bound again.
                    LiveEventBus.get("home_vote_select_status_change", PointVote.class).observe(topicHolder.owner, new RecommendVoteObserver(this,recommend,topicHolder,voteAdapter));
                    // More than three options shows the more bar. The height runnable is posted to
                    // the vote list so that it runs after the current bind, once layout has been
                    // queued, and the more bar gets a listener that receives the item.
                    if (recommend.getSource().getVote().getVote_options().size() > 3) {
                        topicHolder.lltVoteMore.setVisibility(View.VISIBLE);
                        topicHolder.voteRecyclerView.post(new RecommendLayoutHeightRunnable(topicHolder));
                        topicHolder.lltVoteMore.setOnClickListener(new TopicDetailClickListener(this,recommend));
                    } else {
                        topicHolder.lltVoteMore.setVisibility(View.GONE);
                    }
                } else {
                    topicHolder.lltVote.setVisibility(View.GONE);
                    topicHolder.lltVoteMore.setVisibility(View.GONE);
                }

                // Comments take the place of the intro text. Up to three are shown, and a null or
                // empty list falls back to the intro.
                if (recommend.getSource().getLatest_comments() != null && recommend.getSource().getLatest_comments().size() > 0) {
                    topicHolder.tvTopicContent.setVisibility(View.GONE);
                    topicHolder.lltComment.setVisibility(View.VISIBLE);

                    // The first slot is skipped when its element is null. The second and third
                    // slots depend only on the list size.
                    if (recommend.getSource().getLatest_comments().get(0) != null) {
                        topicHolder.lltComment1.setVisibility(View.VISIBLE);
                        ImageViewLoader.load(recommend.getSource().getLatest_comments().get(0).getUser().getAvatar(), topicHolder.imgHeader1, R.mipmap.ic_header_company);
                        // A comment with an image shows the comment_picture label instead of its
                        // text.
                        if (recommend.getSource().getLatest_comments().get(0).getImage() != null) {
                            topicHolder.tvComment1.setText(context.getString(R.string.comment_picture));
                        } else {
                            // Comment text is shown with HTML stripped, as plain text.
                            String contentForHtml = TextHelper.stripHtml(recommend.getSource().getLatest_comments().get(0).getContent());
                            topicHolder.tvComment1.setText(contentForHtml);
                        }
                    } else {
                        topicHolder.lltComment1.setVisibility(View.GONE);
                    }

                    // Slots two and three follow the same rule as slot one, and are hidden when
                    // the list is too short to reach them.
                    if (recommend.getSource().getLatest_comments().size() > 1) {
                        topicHolder.lltComment2.setVisibility(View.VISIBLE);
                        ImageViewLoader.load(recommend.getSource().getLatest_comments().get(1).getUser().getAvatar(), topicHolder.imgHeader2, R.mipmap.ic_header_company);
                        if (recommend.getSource().getLatest_comments().get(1).getImage() != null) {
                            topicHolder.tvComment2.setText(context.getString(R.string.comment_picture));
                        } else {
                            String contentForHtml = TextHelper.stripHtml(recommend.getSource().getLatest_comments().get(1).getContent());
                            topicHolder.tvComment2.setText(contentForHtml);
                        }
                    } else {
                        topicHolder.lltComment2.setVisibility(View.GONE);
                    }

                    if (recommend.getSource().getLatest_comments().size() > 2) {
                        topicHolder.lltComment3.setVisibility(View.VISIBLE);
                        ImageViewLoader.load(recommend.getSource().getLatest_comments().get(2).getUser().getAvatar(), topicHolder.imgHeader3, R.mipmap.ic_header_company);
                        if (recommend.getSource().getLatest_comments().get(2).getImage() != null) {
                            topicHolder.tvComment3.setText(context.getString(R.string.comment_picture));
                        } else {
                            String contentForHtml = TextHelper.stripHtml(recommend.getSource().getLatest_comments().get(2).getContent());
                            topicHolder.tvComment3.setText(contentForHtml);
                        }
                    } else {
                        topicHolder.lltComment3.setVisibility(View.GONE);
                    }
                } else {
                    // Without comments, the intro gets the tab_vote_intro prefix. Compact mode
                    // strips the HTML, while full mode renders prefix and intro together as HTML.
                    topicHolder.lltComment.setVisibility(View.GONE);
                    topicHolder.tvTopicContent.setVisibility(View.VISIBLE);
                    if (compactMode) {
                        topicHolder.tvTopicContent.setText(context.getString(R.string.tab_vote_intro) + TextHelper.stripHtml(recommend.getSource().getIntro()));
                    } else {
                        topicHolder.tvTopicContent.setText(Html.fromHtml(context.getString(R.string.tab_vote_intro) + recommend.getSource().getIntro()));
                    }
                }
            } else {
                // A hidden topic hides the vote list, the more bar, the comments and the intro,
                // and shows the two vague images in their place.
                topicHolder.lltVote.setVisibility(View.GONE);
                topicHolder.lltVoteMore.setVisibility(View.GONE);
                topicHolder.lltComment.setVisibility(View.GONE);
                topicHolder.tvTopicContent.setVisibility(View.GONE);

                topicHolder.imgVagueTopic.setVisibility(View.VISIBLE);
                topicHolder.imgVagueComment.setVisibility(View.VISIBLE);
            }
            if(recommend.isTopping()) {
                topicHolder.tvHot.setVisibility(View.VISIBLE);
            } else {
                topicHolder.tvHot.setVisibility(View.GONE);
            }
            // Same seconds-to-milliseconds release time line as the note, article and opinion
            // rows.
            topicHolder.tvTime.setText(context.getString(R.string.mine_send_time) + DateUtils.formatDefaultDate(recommend.getSource().getRelease_time() * 1000L));
        } else if (viewHolder instanceof LiveHolder) {
            LiveHolder liveHolder = (LiveHolder) viewHolder;
            // Live rows open through RecommendPlaybackWebClickListener and use
            // HomeCareCancelListener for the manage button.
            liveHolder.lltItem.setOnClickListener(new RecommendPlaybackWebClickListener(this,recommend));
            if (showManageButtons) {
                liveHolder.imgMore.setVisibility(View.VISIBLE);
                liveHolder.imgMore.setOnClickListener(new HomeCareCancelListener(position));
            } else {
                liveHolder.imgMore.setVisibility(View.GONE);
            }
            liveHolder.tvLiveTitle.setText(Html.fromHtml(recommend.getSource().getTitle()));
            // The cover loads with corner radius 5, and ic_playback_d is used as the fallback
            // image.
            ImageViewLoader.loadRounded(recommend.getSource().getCover(), liveHolder.imgPlayback, 5, R.mipmap.ic_playback_d);
            if (recommend.getSource().isFree()) {
                liveHolder.imgVip.setVisibility(View.GONE);
            } else {
                liveHolder.imgVip.setVisibility(View.VISIBLE);
            }
            if(recommend.isTopping()) {
                liveHolder.tvHot.setVisibility(View.VISIBLE);
            } else {
                liveHolder.tvHot.setVisibility(View.GONE);
            }
            // The live time shown is the meeting's end_time in seconds, formatted like the event
            // time with the time zone suffix.
            liveHolder.tvTime.setText(DateUtils.formatDateOrDefault(recommend.getSource().getMeeting().getEnd_time() * 1000L, "yyyy-MM-dd HH:mm") + DateUtils.getTimeZoneSuffix());
        } else if(viewHolder instanceof OrganizationHolder) {
            OrganizationHolder organizationHolder = (OrganizationHolder) viewHolder;
            // Organization rows have no manage button and do not check isVisible or isTopping.
            organizationHolder.lltItem.setOnClickListener(new OrganizerDetailClick(this, recommend));
            ImageViewLoader.load(recommend.getSource().getLogo(), organizationHolder.imgAvatar, R.mipmap.ic_header_company);
            // The name is set only when it is non-null and is rendered as HTML.
            if (recommend.getSource().getName() != null) {
                organizationHolder.tvName.setText(Html.fromHtml(recommend.getSource().getName()));
            }
            // Fund type ids are joined with "," through joinMapped(11, ...). An empty or null list
            // hides the line.
            if (recommend.getSource().getFund_type_ids() != null && recommend.getSource().getFund_type_ids().size() > 0) {
                organizationHolder.tvIndustry.setVisibility(View.VISIBLE);
                organizationHolder.tvIndustry.setText(TextHelper.joinMapped(11, recommend.getSource().getFund_type_ids(), ","));
            } else {
                organizationHolder.tvIndustry.setVisibility(View.GONE);
            }
        }
    }

    // Resolves <img> sources that are given as drawable resource ids.
    public final Html.ImageGetter createImageGetter() {
        return new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // The source string must be a decimal integer. Anything else makes
                // Integer.parseInt throw NumberFormatException while the HTML is being parsed.
                Drawable drawable = context.getResources().getDrawable(Integer.parseInt(source));
                // Html needs bounds on each image. The drawable's own intrinsic size is used, so
                // it keeps its natural dimensions in the line.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return drawable;
            }
        };
    }

    @Override
    public int getItemCount() {
        // The count follows the backing list, so getItemViewType and onBindViewHolder only see
        // positions from 0 to size minus one.
        return recommends.size();
    }

    /**
     * Appends the given items after the existing ones. A null list makes addAll throw
     * NullPointerException.
     */
    public void addRecommends(List<Recommend> recommends) {
        this.recommends.addAll(recommends);
        // notifyDataSetChanged rebinds every visible row, not just the appended range, so the
        // earlier rows get new listeners and cancel positions too.
        notifyDataSetChanged();
    }
}
