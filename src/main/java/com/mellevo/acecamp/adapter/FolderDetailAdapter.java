/*
 * Renders the saved items of one folder as cards in a RecyclerView, using one of three card
 * layouts chosen from each item's item_type string. getItemViewType turns that string into an
 * integer. onCreateViewHolder inflates the matching layout into a holder, and onBindViewHolder
 * fills the holder from the FolderDetail at the same position in details. The public details list
 * and the selectMode flag are state shared with callers: they are read only while binding, so a
 * change shows only after the affected rows are rebound. Each bind attaches fresh click listeners
 * that receive this adapter and the entity, and for the content area also its position.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.FolderDetailClickListener;
import app.ui.listener.FolderNoteDetailClickListener;
import app.ui.listener.FolderDetailImageGetter;
import app.ui.listener.FolderDetailSelectClickListener;
import app.ui.listener.CancelFolderCollectionClick;
import app.ui.listener.FolderCancelClickListener;
import app.ui.listener.FolderNoteCancelClickListener;
import app.util.CommonHelper;
import app.util2.DateUtils;
import app.util2.TextHelper;
import app.image.ImageViewLoader;

import android.content.Context;
import android.text.Html;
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
import com.mellevo.acecamp.bean.FolderDetail;
import com.mellevo.acecamp.bean.Organization;

import java.util.ArrayList;
import java.util.List;

public class FolderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate the row layouts, read string resources and resolve color resources while
     * binding.
     */
    public Context context;

    /**
     * When true, every bound row shows its select icon, checked or unchecked according to the
     * entity's isSelect(). When false, the icon is hidden. The flag is only read in
     * onBindViewHolder, so toggling it needs a rebind of the visible rows.
     */
    public boolean selectMode = false;
    public boolean selectable = false;

    /**
     * Backing list for the adapter: getItemCount returns its size, and both getItemViewType and
     * onBindViewHolder index it directly by adapter position. Changes to it must be followed by
     * the matching notify call so positions stay in range.
     */
    public List<FolderDetail> details = new ArrayList<>();

    public FolderDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: "Minute" gives 1 (note card), "Article" gives 2, "Opinion" gives 3, and any
        // other string gives 4. item_type must not be null, because a switch on a null String
        // throws NullPointerException.
        switch (details.get(position).getItem_type()) {
            case "Minute":
                return 1;
            case "Article":
                return 2;
            case "Opinion":
                return 3;
            default:
                return 4;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's runtime class rather than the view type. A holder created for
        // type 4 matches none of the three branches, so nothing is bound to it.
        FolderDetail entity = details.get(position);
        if (holder instanceof NoteViewHolder) {
            NoteViewHolder viewHolder = (NoteViewHolder) holder;
            // Note cards use the note-specific listener pair: the content area carries the
            // position, and the menu area receives only the entity.
            viewHolder.contentLayout.setOnClickListener(new FolderNoteDetailClickListener(this, entity, position));
            viewHolder.menuLayout.setOnClickListener(new FolderNoteCancelClickListener(this, entity));
            // The select icon is always written in both states, because a recycled holder may
            // still carry the visibility or image from another row.
            if (selectMode) {
                viewHolder.selectImage.setVisibility(View.VISIBLE);
                if (entity.isSelect()) {
                    viewHolder.selectImage.setImageResource(R.mipmap.ic_select_ed_new);
                } else {
                    viewHolder.selectImage.setImageResource(R.mipmap.ic_select_no);
                }
            } else {
                viewHolder.selectImage.setVisibility(View.GONE);
            }
            if (TextHelper.containsHot(entity.getItem().getBadges())) {
                // badge icon in front of the title, resolved by the image getter
                viewHolder.titleText.setText(Html.fromHtml(CommonHelper.newBuilderWith("<img src='2131624034'/>&nbsp;")
                        .append(entity.getItem().getTitle())
                        .toString(), new FolderDetailImageGetter(this), null));
            } else {
                // Plain titles still pass through Html.fromHtml, so HTML tags and entities in the
                // title render instead of appearing literally.
                viewHolder.titleText.setText(Html.fromHtml(entity.getItem().getTitle()));
            }
            // The organization's name, logo and industry line are written when an organization is
            // present and cleared otherwise.
            if (entity.getItem().getOrganization() != null) {
                ImageViewLoader.load(entity.getItem().getOrganization().getLogo(), viewHolder.headerImage, R.mipmap.ic_header_company);
                viewHolder.nameText.setText(entity.getItem().getOrganization().getName());
                // Industry names are joined with "/" in English and with "、"
                // otherwise.
                if (AppUtils.isEnglish()) {
                    viewHolder.typeText.setText(TextHelper.joinMapped(4, entity.getItem().getIndustry_ids(), "/"));
                } else {
                    viewHolder.typeText.setText(TextHelper.joinMapped(4, entity.getItem().getIndustry_ids(), "、"));
                }
            } else {
                // Resetting the logo and clearing both texts is required because holders are
                // recycled. Without it, a row with no organization would show the previous row's
                // name and industries.
                viewHolder.headerImage.setImageResource(R.mipmap.ic_header_company);
                viewHolder.nameText.setText("");
                viewHolder.typeText.setText("");
            }
            // Only the first co-host organization is shown: a list of three displays index 0 only.
            // The divider line, the second logo and the second name are shown or hidden together.
            if (entity.getItem().getCo_host_organizations() != null && entity.getItem().getCo_host_organizations().size() > 0) {
                viewHolder.lineView.setVisibility(View.VISIBLE);
                viewHolder.headerAboutImage.setVisibility(View.VISIBLE);
                viewHolder.organizationText.setVisibility(View.VISIBLE);
                viewHolder.organizationText.setText(((Organization) entity.getItem().getCo_host_organizations().get(0)).getName());
                ImageViewLoader.load(((Organization) entity.getItem().getCo_host_organizations().get(0)).getLogo(), viewHolder.headerAboutImage, R.mipmap.ic_header_company);
            } else {
                // Hiding all three views in the empty case keeps a recycled holder from showing
                // the previous row's co-host.
                viewHolder.lineView.setVisibility(View.GONE);
                viewHolder.headerAboutImage.setVisibility(View.GONE);
                viewHolder.organizationText.setVisibility(View.GONE);
            }
            // Both null and "" count as no summary and hide the text view. Any other value is
            // rendered as HTML.
            if (entity.getItem().getSummary() != null && !entity.getItem().getSummary().isEmpty()) {
                viewHolder.contentText.setVisibility(View.VISIBLE);
                viewHolder.contentText.setText(Html.fromHtml(entity.getItem().getSummary()));
            } else {
                viewHolder.contentText.setVisibility(View.GONE);
            }
            // The vip marker is visible exactly when the item is not free.
            if (entity.getItem().isFree()) {
                viewHolder.vipImage.setVisibility(View.GONE);
            } else {
                viewHolder.vipImage.setVisibility(View.VISIBLE);
            }
            // The L suffix makes the multiplication by 1000 produce a long, so a stored value such
            // as 1,700,000,000 becomes 1,700,000,000,000 instead of wrapping past the int limit of
            // 2,147,483,647. The result is appended to the mine_send_time label.
            viewHolder.timeText.setText(context.getString(R.string.mine_send_time) + DateUtils.formatDefaultDate(entity.getItem().getRelease_time() * 1000L));
        } else if (holder instanceof ArticleViewHolder) {
            ArticleViewHolder viewHolder = (ArticleViewHolder) holder;
            // Article cards bind the same fields as note cards but attach a different pair of
            // listener classes.
            viewHolder.contentLayout.setOnClickListener(new FolderDetailSelectClickListener(this, entity, position));
            viewHolder.menuLayout.setOnClickListener(new FolderCancelClickListener(this, entity));
            if (selectMode) {
                viewHolder.selectImage.setVisibility(View.VISIBLE);
                if (entity.isSelect()) {
                    viewHolder.selectImage.setImageResource(R.mipmap.ic_select_ed_new);
                } else {
                    viewHolder.selectImage.setImageResource(R.mipmap.ic_select_no);
                }
            } else {
                viewHolder.selectImage.setVisibility(View.GONE);
            }
            // A null title skips the title write entirely. A non-null title goes through the same
            // badge or plain HTML choice as note cards.
            if (entity.getItem().getTitle() != null) {
                if (TextHelper.containsHot(entity.getItem().getBadges())) {
                    viewHolder.titleText.setText(Html.fromHtml(CommonHelper.newBuilderWith("<img src='2131624034'/>&nbsp;")
                            .append(entity.getItem().getTitle())
                            .toString(), new FolderDetailImageGetter(this), null));
                } else {
                    viewHolder.titleText.setText(Html.fromHtml(entity.getItem().getTitle()));
                }
            }
            // Organization handling matches the note branch: logo, name and joined industries when
            // an organization is present, and a default logo with empty texts otherwise.
            if (entity.getItem().getOrganization() != null) {
                ImageViewLoader.load(entity.getItem().getOrganization().getLogo(), viewHolder.headerImage, R.mipmap.ic_header_company);
                viewHolder.nameText.setText(entity.getItem().getOrganization().getName());
                if (AppUtils.isEnglish()) {
                    viewHolder.typeText.setText(TextHelper.joinMapped(4, entity.getItem().getIndustry_ids(), "/"));
                } else {
                    viewHolder.typeText.setText(TextHelper.joinMapped(4, entity.getItem().getIndustry_ids(), "、"));
                }
            } else {
                viewHolder.headerImage.setImageResource(R.mipmap.ic_header_company);
                viewHolder.nameText.setText("");
                viewHolder.typeText.setText("");
            }
            if (entity.getItem().getCo_host_organizations() != null && entity.getItem().getCo_host_organizations().size() > 0) {
                viewHolder.lineView.setVisibility(View.VISIBLE);
                viewHolder.headerAboutImage.setVisibility(View.VISIBLE);
                viewHolder.organizationText.setVisibility(View.VISIBLE);
                viewHolder.organizationText.setText(entity.getItem().getCo_host_organizations().get(0).getName());
                ImageViewLoader.load(entity.getItem().getCo_host_organizations().get(0).getLogo(), viewHolder.headerAboutImage, R.mipmap.ic_header_company);
            } else {
                viewHolder.lineView.setVisibility(View.GONE);
                viewHolder.headerAboutImage.setVisibility(View.GONE);
                viewHolder.organizationText.setVisibility(View.GONE);
            }
            if (entity.getItem() != null && entity.getItem().getSummary() != null && !entity.getItem().getSummary().isEmpty()) {
                viewHolder.contentText.setVisibility(View.VISIBLE);
                viewHolder.contentText.setText(Html.fromHtml(entity.getItem().getSummary()));
            } else {
                viewHolder.contentText.setVisibility(View.GONE);
            }
            if (entity.getItem().isFree()) {
                viewHolder.vipImage.setVisibility(View.GONE);
            } else {
                viewHolder.vipImage.setVisibility(View.VISIBLE);
            }
            viewHolder.timeText.setText(context.getString(R.string.mine_send_time) + DateUtils.formatDefaultDate(entity.getItem().getRelease_time() * 1000L));
        } else if (holder instanceof PointViewHolder) {
            PointViewHolder viewHolder = (PointViewHolder) holder;
            // Point cards attach their own listener pair. As in the other branches, the content
            // click receives the position and the menu click receives only the entity.
            viewHolder.contentLayout.setOnClickListener(new FolderDetailClickListener(this, entity, position));
            viewHolder.menuLayout.setOnClickListener(new CancelFolderCollectionClick(this, entity));
            if (selectMode) {
                viewHolder.selectImage.setVisibility(View.VISIBLE);
                if (entity.isSelect()) {
                    viewHolder.selectImage.setImageResource(R.mipmap.ic_select_ed_new);
                } else {
                    viewHolder.selectImage.setImageResource(R.mipmap.ic_select_no);
                }
            } else {
                viewHolder.selectImage.setVisibility(View.GONE);
            }
            // Only the exact type "stock" takes the first layout: stock block visible,
            // organizationText hidden, and the trend shown as a separate badge image. Every other
            // type, including null, shows organizationText with the trend drawn inline and hides
            // both the stock block and the cover.
            if (entity.getItem().getType() != null && entity.getItem().getType().equals("stock")) {
                viewHolder.stockLayout.setVisibility(View.VISIBLE);
                viewHolder.organizationText.setVisibility(View.GONE);
                viewHolder.titleText.setText(Html.fromHtml(entity.getItem().getTitle()));
                // A null trend hides the badge. "none" shows the balance icon and "bullish" shows
                // the bull icon. Any other value, including an unknown one, shows the bear icon.
                // Each icon comes in an _en version for English and a _zh version
                // otherwise.
                if (entity.getItem().getExpected_trend() == null) {
                    viewHolder.statusImage.setVisibility(View.GONE);
                } else if (entity.getItem().getExpected_trend().equals("none")) {
                    viewHolder.statusImage.setVisibility(View.VISIBLE);
                    if (AppUtils.isEnglish()) {
                        viewHolder.statusImage.setImageResource(R.mipmap.ic_balance_en);
                    } else {
                        viewHolder.statusImage.setImageResource(R.mipmap.ic_balance_zh);
                    }
                } else if (entity.getItem().getExpected_trend().equals("bullish")) {
                    viewHolder.statusImage.setVisibility(View.VISIBLE);
                    if (AppUtils.isEnglish()) {
                        viewHolder.statusImage.setImageResource(R.mipmap.ic_bull_en);
                    } else {
                        viewHolder.statusImage.setImageResource(R.mipmap.ic_bull_zh);
                    }
                } else {
                    viewHolder.statusImage.setVisibility(View.VISIBLE);
                    if (AppUtils.isEnglish()) {
                        viewHolder.statusImage.setImageResource(R.mipmap.ic_bear_en);
                    } else {
                        viewHolder.statusImage.setImageResource(R.mipmap.ic_bear_zh);
                    }
                }
                // The change value picks both the text and the color. Example: 0 gives the value
                // plus "%" in color_9ca9b5; 2.5 gives "+2.5%" in color_ff4b4b, where the "+" is
                // added explicitly; -1.2 gives "-1.2%" in color_3fcab9, because the minus sign
                // comes from the number itself.
                if (entity.getItem().getStock_tracing().getActual_change() == 0) {
                    viewHolder.rateText.setText(entity.getItem().getStock_tracing().getActual_change() + "%");
                    CommonHelper.setTextColorRes(context, R.color.color_9ca9b5, viewHolder.rateText);
                } else if (entity.getItem().getStock_tracing().getActual_change() > 0) {
                    viewHolder.rateText.setText(CommonHelper.newBuilderWith("+").append(entity.getItem().getStock_tracing().getActual_change()).append("%").toString());
                    CommonHelper.setTextColorRes(context, R.color.color_ff4b4b, viewHolder.rateText);
                } else {
                    viewHolder.rateText.setText(entity.getItem().getStock_tracing().getActual_change() + "%");
                    CommonHelper.setTextColorRes(context, R.color.color_3fcab9, viewHolder.rateText);
                }
                // A null or empty cover URL hides the cover. Otherwise the image is loaded with a
                // corner radius argument of 4.
                if (entity.getItem().getCover_image() == null || entity.getItem().getCover_image().isEmpty()) {
                    viewHolder.coverImage.setVisibility(View.GONE);
                } else {
                    viewHolder.coverImage.setVisibility(View.VISIBLE);
                    ImageViewLoader.loadRounded(entity.getItem().getCover_image(), viewHolder.coverImage, 4);
                }
            } else {
                viewHolder.stockLayout.setVisibility(View.GONE);
                viewHolder.organizationText.setVisibility(View.VISIBLE);
                // The cover is hidden for non-stock items even when a cover URL is present.
                viewHolder.coverImage.setVisibility(View.GONE);
                int resID = 0;
                // The common_empty string is prefixed to the title, and a null title contributes
                // "" rather than the text "null".
                String content = context.getString(R.string.common_empty) + (entity.getItem().getTitle() == null ? "" : entity.getItem().getTitle());
                // With no trend, or with a missing or empty title, resID stays 0 and no tag is
                // written.
                if (entity.getItem().getExpected_trend() == null || entity.getItem().getTitle() == null || entity.getItem().getTitle().isEmpty()) {
                    resID = 0;
                } else if (entity.getItem().getExpected_trend().equals("none")) {
                    if (AppUtils.isEnglish()) {
                        resID = R.mipmap.ic_balance_en;
                    } else {
                        resID = R.mipmap.ic_balance_zh;
                    }
                } else if (entity.getItem().getExpected_trend().equals("bullish")) {
                    if (AppUtils.isEnglish()) {
                        resID = R.mipmap.ic_bull_en;
                    } else {
                        resID = R.mipmap.ic_bull_zh;
                    }
                } else {
                    if (AppUtils.isEnglish()) {
                        resID = R.mipmap.ic_bear_en;
                    } else {
                        resID = R.mipmap.ic_bear_zh;
                    }
                }
                // A nonzero resID is embedded as an img tag whose src is the numeric id, and
                // FolderDetailImageGetter turns that tag into a drawable. Example: "bullish" in
                // English produces "<img src='" + R.mipmap.ic_bull_en + "'/>" followed by content.
                // With resID 0, only content is rendered.
                viewHolder.organizationText.setText(Html.fromHtml((resID != 0 ? "<img src='" + resID + "'/>" : "") + content, new FolderDetailImageGetter(this), null));
            }
            // The body text, author avatar, name, winner mark, career name and time are written
            // for both stock and non-stock point cards.
            viewHolder.contentText.setText(Html.fromHtml(entity.getItem().getContent()));
            ImageViewLoader.load(entity.getItem().getUser().getAvatar(), viewHolder.headerImage, R.mipmap.ic_header_company);
            viewHolder.nameText.setText(entity.getItem().getUser().getName());
            // Any non-null tournament_winner value shows the winner icon. The value itself is not
            // inspected.
            if (entity.getItem().getUser().getTournament_winner() != null) {
                viewHolder.winnerImage.setVisibility(View.VISIBLE);
            } else {
                viewHolder.winnerImage.setVisibility(View.GONE);
            }
            viewHolder.positionText.setText(entity.getItem().getUser().getSns_career_name());
            viewHolder.timeText.setText(context.getString(R.string.mine_send_time) + DateUtils.formatDefaultDate(entity.getItem().getRelease_time() * 1000L));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 1 to 3 inflate the three card layouts without attaching them to parent, as
        // RecyclerView requires. Any other type gets an empty plain View inside an anonymous
        // subclass, needed because RecyclerView.ViewHolder is abstract.
        if (viewType == 1) {
            return new NoteViewHolder(LayoutInflater.from(context).inflate(R.layout.item_folder_note, parent, false));
        } else if (viewType == 2) {
            return new ArticleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_folder_article, parent, false));
        } else if (viewType == 3) {
            return new PointViewHolder(LayoutInflater.from(context).inflate(R.layout.item_folder_point, parent, false));
        } else {
            return new RecyclerView.ViewHolder(new View(context)) {
            };
        }
    }

    /**
     * Looks up each child view once per inflation, so binding a recycled row needs no findViewById
     * calls.
     */
    public class NoteViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout contentLayout, menuLayout;
        public ImageView headerImage, headerAboutImage, vipImage, selectImage;
        public TextView titleText, nameText, organizationText, contentText, typeText, timeText;
        public View lineView;

        public NoteViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.content_layout);
            menuLayout = itemView.findViewById(R.id.menu_layout);
            lineView = itemView.findViewById(R.id.view_line);
            headerImage = itemView.findViewById(R.id.img_header);
            headerAboutImage = itemView.findViewById(R.id.img_header_about);
            vipImage = itemView.findViewById(R.id.img_vip);
            selectImage = itemView.findViewById(R.id.img_select);
            titleText = itemView.findViewById(R.id.tv_title);
            nameText = itemView.findViewById(R.id.tv_name);
            organizationText = itemView.findViewById(R.id.tv_organization_name_about);
            contentText = itemView.findViewById(R.id.tv_content);
            typeText = itemView.findViewById(R.id.tv_type);
            timeText = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Same fields as NoteViewHolder, but the title and content come from tv_article_title and
     * tv_article_content. This lets the article branch bind them exactly like the note branch.
     */
    public class ArticleViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout contentLayout, menuLayout;
        public ImageView headerImage, headerAboutImage, vipImage, selectImage;
        public TextView titleText, nameText, organizationText, contentText, typeText, timeText;
        public View lineView;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.content_layout);
            menuLayout = itemView.findViewById(R.id.menu_layout);
            lineView = itemView.findViewById(R.id.view_line);
            headerImage = itemView.findViewById(R.id.img_header);
            headerAboutImage = itemView.findViewById(R.id.img_header_about);
            vipImage = itemView.findViewById(R.id.img_vip);
            selectImage = itemView.findViewById(R.id.img_select);
            titleText = itemView.findViewById(R.id.tv_article_title);
            nameText = itemView.findViewById(R.id.tv_name);
            organizationText = itemView.findViewById(R.id.tv_organization_name_about);
            contentText = itemView.findViewById(R.id.tv_article_content);
            typeText = itemView.findViewById(R.id.tv_type);
            timeText = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Has no divider, second logo, industry or vip views. It adds the stock block, trend badge,
     * change rate, cover, winner mark and position. Here organizationText points at
     * tv_organization_name, which is a different view from the _about one in the other holders.
     */
    public class PointViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout contentLayout, menuLayout, stockLayout;
        public ImageView statusImage, headerImage, winnerImage, coverImage, selectImage;
        public TextView titleText, rateText, organizationText, nameText, positionText, contentText, timeText;

        public PointViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.content_layout);
            menuLayout = itemView.findViewById(R.id.menu_layout);
            stockLayout = itemView.findViewById(R.id.llt_stock);
            statusImage = itemView.findViewById(R.id.img_status);
            headerImage = itemView.findViewById(R.id.img_header);
            winnerImage = itemView.findViewById(R.id.img_winner);
            coverImage = itemView.findViewById(R.id.img_cover);
            selectImage = itemView.findViewById(R.id.img_select);
            titleText = itemView.findViewById(R.id.tv_point_title);
            rateText = itemView.findViewById(R.id.stock_rate);
            organizationText = itemView.findViewById(R.id.tv_organization_name);
            nameText = itemView.findViewById(R.id.tv_point_name);
            positionText = itemView.findViewById(R.id.tv_position);
            contentText = itemView.findViewById(R.id.tv_content);
            timeText = itemView.findViewById(R.id.tv_time);
        }
    }
}
