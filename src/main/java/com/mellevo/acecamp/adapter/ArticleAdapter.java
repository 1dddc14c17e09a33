/*
 * Binds a list of Article objects into a RecyclerView, showing either a full article card or a
 * compact row for a deleted article. getItemViewType returns 2 only when showDeleted is set and
 * the article is flagged deleted, and 1 otherwise. onCreateViewHolder maps 1 to the card layout
 * and any other value to the delete layout, and onBindViewHolder fills whichever holder type it
 * receives. The public articles list is filled by callers, and nothing here calls a notify method,
 * so whoever changes the list must refresh the adapter. Clicks are handed to listener objects that
 * receive this adapter plus the article or the position.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.ArticleListItemClickListener;
import app.ui.listener.ArticleImageGetter;
import app.ui.listener.ArticleUnlikeClickListener;
import app.util2.DateUtils;
import app.util2.TextHelper;
import app.image.ImageViewLoader;
import app.util.CommonHelper;
import app.util3.AppUtils;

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

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Article;
import com.mellevo.acecamp.widget.MaxFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read directly by getItemCount and every bind, and each entry is dereferenced without a null
     * check, so entries must be non-null.
     */
    public List<Article> articles = new ArrayList<>();
    public Context context;
    /**
     * When false, every row uses the card layout, even for articles flagged as deleted.
     */
    public boolean showDeleted = false;
    /**
     * Only the value 5 is tested in this adapter: in that mode a hot badge puts an icon before the
     * title.
     */
    public int displayMode = 1;

    public ArticleAdapter(Context context, boolean showDeleted, int displayMode) {
        this.context = context;
        this.showDeleted = showDeleted;
        this.displayMode = displayMode;
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showDeleted) {
            // Example: showDeleted true and is_deleted true gives type 2, which onCreateViewHolder
            // turns into a DeleteViewHolder.
            if (articles.get(position).isIs_deleted()) {
                return 2;
            }
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ArticleViewHolder) {
            ArticleViewHolder articleHolder = (ArticleViewHolder) holder;
            final Article article = articles.get(position);
            // Set again on every bind because holders are recycled across positions; a listener
            // left from an earlier bind would open the wrong article.
            articleHolder.itemLayout.setOnClickListener(new ArticleListItemClickListener(this, article));
            if (article.getTitle() != null) {
                // The icon needs both conditions; a hot article in any other displayMode gets a
                // plain-text title.
                if (TextHelper.containsHot(article.getBadges()) && displayMode == 5) {
                    // Display hot icon in title
                    StringBuilder builder = CommonHelper.newBuilderWith("<img src='").append(R.mipmap.ic_type_hot).append("'/>").append("&nbsp;").append(article.getTitle());
                    // The img src holds the numeric resource id of the hot mipmap, which
                    // Html.fromHtml passes as the source string to the image getter; the &nbsp;
                    // keeps a gap between icon and title.
                    articleHolder.titleText.setText(Html.fromHtml(builder.toString(), new ArticleImageGetter(this), null));
                } else {
                    articleHolder.titleText.setText(article.getTitle());
                }
            } else {
                // Cleared explicitly so a recycled holder never keeps the previous article's
                // title.
                articleHolder.titleText.setText("");
            }
            // A null or empty summary sets the view to GONE, so it takes no space in the card.
            if (article.getSummary() != null && !article.getSummary().isEmpty()) {
                articleHolder.contentText.setVisibility(View.VISIBLE);
                articleHolder.contentText.setText(article.getSummary());
            } else {
                articleHolder.contentText.setVisibility(View.GONE);
            }
            // Only the separator differs between languages: "/" in English and "、"
            // otherwise.
            if (AppUtils.isEnglish()) {
                articleHolder.typeText.setText(TextHelper.joinMapped(4, article.getIndustry_ids(), "/"));
            } else {
                articleHolder.typeText.setText(TextHelper.joinMapped(4, article.getIndustry_ids(), "、"));
            }
            // Release time is in seconds and is turned into milliseconds; the 1000L literal keeps
            // the product in long arithmetic, since 1700000000 × 1000 would overflow an int.
            articleHolder.timeText.setText(DateUtils.formatDefaultDate(article.getRelease_time() * 1000L));
            // Concatenating with an empty string passes text; an int passed straight to setText
            // would be treated as a string resource id.
            articleHolder.readNumText.setText(article.getViews() + "");
            articleHolder.likesNumText.setText(article.getLikes()+"");
            if (article.getOrganization() != null) {
                articleHolder.organizationNameText.setText(article.getOrganization().getName());
                // The company placeholder is passed as the fallback image for the logo load.
                ImageViewLoader.load(article.getOrganization().getLogo(), articleHolder.headerImage, R.mipmap.ic_header_company);
            } else {
                articleHolder.organizationNameText.setText("");
                // Reset to the placeholder so a recycled row doesn't keep another organization's
                // logo.
                articleHolder.headerImage.setImageResource(R.mipmap.ic_header_company);
            }
            // Only the first co-host is shown; the divider, logo and name are shown or hidden
            // together.
            if (article.getCo_host_organizations() != null && article.getCo_host_organizations().size() > 0) {
                articleHolder.lineView.setVisibility(View.VISIBLE);
                articleHolder.headerAboutImage.setVisibility(View.VISIBLE);
                articleHolder.organizationNameAboutText.setVisibility(View.VISIBLE);
                articleHolder.organizationNameAboutText.setText(article.getCo_host_organizations().get(0).getName());
                ImageViewLoader.load(article.getCo_host_organizations().get(0).getLogo(), articleHolder.headerAboutImage, R.mipmap.ic_header_company);
            } else {
                articleHolder.lineView.setVisibility(View.GONE);
                articleHolder.headerAboutImage.setVisibility(View.GONE);
                articleHolder.organizationNameAboutText.setVisibility(View.GONE);
            }

            // One LayoutParams instance is shared by every tag view added in this bind; the
            // margins (5 top, 20 right) are raw pixels, not dp.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 5, 20, 0);
            if (articleHolder.tagLayout != null) {
                // Old tags are removed before adding new ones, otherwise a recycled holder would
                // pile up tags from earlier articles.
                articleHolder.tagLayout.removeAllViews();
            }
            List<String> strings = article.getHashtags();
            if (strings != null && strings.size() > 0) {
                articleHolder.tagLayout.setVisibility(View.VISIBLE);
                // Builds one single-line tag view per hashtag in code, capped at 10 ems wide, with
                // pixel padding of 20 left and right and 4 top and bottom.
                for (int i = 0; i < strings.size(); i++) {
                    TextView text = new TextView(context);
                    text.setPadding(20, 2 + 2, 20, 2 + 2);
                    text.setText(strings.get(i));
                    text.setMaxEms(10);
                    text.setTextSize(13);
                    text.setTextColor(context.getResources().getColor(R.color.color_5c7a97));
                    text.setSingleLine();
                    text.setBackgroundResource(R.drawable.selector_playsearch);
                    text.setLayoutParams(layoutParams);
                    articleHolder.tagLayout.addView(text, layoutParams);
                }
            } else {
                articleHolder.tagLayout.setVisibility(View.GONE);
            }

            // Only non-free articles show the VIP badge.
            if (article.isFree()) {
                articleHolder.vipImage.setVisibility(View.GONE);
            } else {
                articleHolder.vipImage.setVisibility(View.VISIBLE);
            }

        } else if (holder instanceof DeleteViewHolder) {
            DeleteViewHolder deleteHolder = (DeleteViewHolder) holder;
            deleteHolder.titleText.setText(articles.get(position).getTitle());
            // The listener receives the position as it was at bind time, not the article object.
            deleteHolder.itemLayout.setOnClickListener(new ArticleUnlikeClickListener(this, position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 gets the article card; every other type, in practice 2, gets the delete layout.
        if (viewType == 1) {
            return new ArticleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product, parent, false));
        } else {
            return new DeleteViewHolder(LayoutInflater.from(context).inflate(R.layout.item_delete, parent, false));
        }
    }

    /**
     * Compact row for a deleted article: only the title and a clickable container are bound.
     */
    public class DeleteViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public TextView titleText;

        public DeleteViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.llt_delete);
            titleText = itemView.findViewById(R.id.tv_title);

        }
    }

    /**
     * Looks up every view of the card layout once when the holder is created, so binding does no
     * findViewById calls.
     */
    public class ArticleViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public MaxFlowLayout tagLayout;
        public View lineView;
        public ImageView headerImage;
        public ImageView headerAboutImage;
        public ImageView vipImage;
        public TextView titleText;
        public TextView contentText;
        public TextView typeText;
        public TextView organizationNameText;
        public TextView organizationNameAboutText;
        public TextView timeText;
        public TextView readNumText;
        public TextView likesNumText;

        public ArticleViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.llt_item);
            tagLayout = itemView.findViewById(R.id.fl_tag);
            lineView = itemView.findViewById(R.id.view_line);
            headerImage = itemView.findViewById(R.id.img_header);
            headerAboutImage = itemView.findViewById(R.id.img_header_about);
            vipImage = itemView.findViewById(R.id.img_vip);
            titleText = itemView.findViewById(R.id.tv_title);
            contentText = itemView.findViewById(R.id.tv_content);
            typeText = itemView.findViewById(R.id.tv_type);
            organizationNameText = itemView.findViewById(R.id.tv_organization_name);
            organizationNameAboutText = itemView.findViewById(R.id.tv_organization_name_about);
            timeText = itemView.findViewById(R.id.tv_time);
            readNumText = itemView.findViewById(R.id.tv_read_num);
            likesNumText = itemView.findViewById(R.id.tv_likes_num);
        }
    }
}
