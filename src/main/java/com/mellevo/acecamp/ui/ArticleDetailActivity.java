/*
 * Shows one article's detail screen and reacts to a presenter that loads data asynchronously and
 * calls back into the view methods here. initView creates the presenter and points it at this
 * activity. initData then registers event-bus observers, reads the article id and title from the
 * launching intent, and starts the detail, prepay-list and similar-feed requests. onArticleLoaded
 * stores the returned Article and rebuilds every section, while onIntStringResult swaps the
 * content pane for a warning pane. The article, prepays and articleId fields are shared state read
 * by the click handler and by the like, follow and favorite callbacks, which update the stored
 * Article and redraw only the views they affect.
 */
package com.mellevo.acecamp.ui;

import app.presenter.ListCallback;
import app.ui.listener2.ArticleDetailIntCallback;
import app.storage.SpUtils;
import app.constant.AppConstants;
import app.contract.ArticleDetailPageView;
import app.ui.listener2.ArticleCloseClickListener;
import app.ui.listener2.ArticleDetailAuthListener;
import app.ui.listener2.ArticleDetailHolder;
import app.ui.listener2.ArticleDetailObserver;
import app.ui.listener2.ArticleDetailPasswordCallback;
import app.ui.listener2.ArticleDetailShareCallback;
import app.ui.listener2.ArticleDetailZenbedexCallback;
import app.ui.listener2.ArticleDetailTouchListener;
import app.ui.listener2.ArticleDetailWebLinkListener;
import app.ui.listener2.ArticleUnfollowClickListener;
import app.ui.listener2.ArticleFollowListener;
import app.ui.listener2.ArticleLoginClickListener;
import app.ui.listener2.ArticleLoginObserver;
import app.ui.listener2.ArticleOrganizerClickListener;
import app.ui.listener2.ArticleRefreshObserver;
import app.ui.listener2.ArticleRefreshObserver2;
import app.ui.listener2.ArticleRefreshObserver3;
import app.presenter.ArticlePresenter;
import app.presenter.DownloadInfoCallback;
import app.presenter.ArticleLikeCallback;
import app.presenter.ArticleUnlikeCallback;
import app.util2.AppHelper;
import app.util2.DateUtils;
import app.util2.TextHelper;
import app.image.ImageViewLoader;
import app.dialog.listener.CenteredImageSpan;
import app.util3.AppUtils;

import android.content.Intent;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenbedex.android.shell.FMAgent;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.AboutEventAdapter;
import com.mellevo.acecamp.adapter.AboutTopic2Adapter;
import com.mellevo.acecamp.adapter.EventRecommendAdapter;
import com.mellevo.acecamp.bean.Article;
import com.mellevo.acecamp.bean.DownloadInfo;
import com.mellevo.acecamp.bean.Prepay;
import com.mellevo.acecamp.bean.Recommend;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.bean.dict.Dictionary;
import com.mellevo.acecamp.widget.DefaultDialog;
import com.mellevo.acecamp.widget.FavoriteArticleDialog;
import com.mellevo.acecamp.widget.PayForLiveDialog;
import com.mellevo.acecamp.widget.ShareDialog;
import com.mellevo.acecamp.widget.TryVipDialog;
import com.mellevo.common.base.BaseMvpActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.nex3z.flowlayout.FlowLayout;

import java.util.HashMap;
import java.util.List;
import app.util.CommonHelper;

public class ArticleDetailActivity extends BaseMvpActivity<ArticlePresenter> implements ArticleDetailPageView {
    /**
     * Scrolled back to the top by the img_to_top click.
     */
    @BindView(R.id.scroll)
    public NestedScrollView scroll;
    @BindView(R.id.tv_title)
    public TextView tv_title;                  // 标题
    @BindView(R.id.web_content)
    public WebView web_content;                // 内容
    /**
     * llt_content and llt_warning are shown as alternatives: onArticleLoaded shows the content
     * pane and hides the warning, and onIntStringResult does the reverse.
     */
    @BindView(R.id.llt_content)
    public LinearLayout llt_content;           // 是否可显示内容
    @BindView(R.id.llt_warning)
    public LinearLayout llt_warning;
    @BindView(R.id.img_warning)
    public ImageView img_warning;
    @BindView(R.id.tv_warning)
    public TextView tv_warning;
    /**
     * onIntStringResult resets this button's visibility, text and listener for each error case.
     */
    @BindView(R.id.btn_warning)
    public Button btn_warning;
    @BindView(R.id.tv_article_type)
    public TextView tv_article_type;
    @BindView(R.id.tv_article_industry)
    public TextView tv_article_industry;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.tv_read_num)
    public TextView tv_read_num;
    /**
     * tv_likes_num is the labelled count in the header area and tv_like_num is the bare count
     * inside the like button; refreshLikeState writes both.
     */
    @BindView(R.id.tv_likes_num)
    public TextView tv_likes_num;
    @BindView(R.id.img_header)
    public ImageView img_header;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    /**
     * updateFollowButton replaces this view's text, background and click listener together.
     */
    @BindView(R.id.tv_follow)
    public TextView tv_follow;
    /**
     * This is the app's own FlowLayout, unlike fl_organization which uses the library one. It
     * holds one TextView per hashtag and is rebuilt on each article load.
     */
    @BindView(R.id.fl_tag)
    public com.mellevo.acecamp.widget.FlowLayout fl_tag;
    @BindView(R.id.llt_like)
    public LinearLayout llt_like;
    @BindView(R.id.img_like)
    public ImageView img_like;
    @BindView(R.id.tv_like_num)
    public TextView tv_like_num;
    @BindView(R.id.tv_announce)
    public TextView tv_announce;               // 免责声明或版权声明
    @BindView(R.id.img_favorite)
    public ImageView img_favorite;             // 收藏图标
    @BindView(R.id.llt_about_event)
    public LinearLayout llt_about_event;       // 相关活动
    @BindView(R.id.aboutEventRecyclerView)
    public RecyclerView aboutEventRecyclerView;
    @BindView(R.id.tv_more_content)
    public TextView tv_more_content;
    @BindView(R.id.llt_try_vip)
    public LinearLayout llt_try_vip;           // 开通 VIP
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_contact)
    public TextView tv_contact;
    @BindView(R.id.llt_contact)
    public LinearLayout llt_contact;
    @BindView(R.id.llt_has_vip)
    public LinearLayout llt_has_vip;           // 已开通VIP
    @BindView(R.id.llt_about_topic)
    public LinearLayout llt_about_topic;
    @BindView(R.id.aboutTopicRecyclerView)
    public RecyclerView aboutTopicRecyclerView;
    @BindView(R.id.llt_has_paid)
    public LinearLayout llt_has_paid;          // 已付费
    @BindView(R.id.tv_paid_num)
    public TextView tv_paid_num;
    @BindView(R.id.llt_about_organization)
    public LinearLayout llt_about_organization;    // 合办机构容器
    /**
     * Gets one inflated co_host row per co-hosting organization, cleared before each rebuild.
     */
    @BindView(R.id.fl_organization)
    public FlowLayout fl_organization;
    /**
     * Shown only when the cached dictionary has an article poster; clicking it opens WebActivity.
     */
    @BindView(R.id.img_banner_featured)
    public ImageView img_banner_featured;

    /**
     * Reused as the share button: initView makes it visible with the share icon, and onViewClicked
     * opens ShareDialog for it.
     */
    @BindView(R.id.iv_header_img)
    public ImageView iv_header_img;            // 分享
    @BindView(R.id.llt_summary)
    public LinearLayout llt_summary;
    @BindView(R.id.tv_summary)
    public TextView tv_summary;

    // 相关推荐
    @BindView(R.id.seeRecyclerView)
    public RecyclerView seeRecyclerView;
    /**
     * Visible only when the loaded article allows downloads.
     */
    @BindView(R.id.tv_download)
    public TextView tv_download;

    public static final int DEFAULT_VALUE = 0;
    /**
     * Filled from the intent's "id" extra in initData and used for the detail, similar-feed,
     * download and favorite calls.
     */
    public String articleId = "";
    /**
     * Used only as the header title until onArticleLoaded replaces it with the article's own
     * title.
     */
    public String articleTitle = "";
    /**
     * Null until onArticleLoaded runs; the like, purchase and refresh paths read it.
     */
    public Article article = null;
    /**
     * The three adapters are recreated, not reused, each time their section is filled.
     */
    public AboutEventAdapter aboutEventAdapter = null;
    public AboutTopic2Adapter aboutTopicAdapter = null;
    public EventRecommendAdapter eventRecommendAdapter = null;
    /**
     * Set by showPrepays and handed to PayForLiveDialog; stays null until the prepay list arrives.
     */
    public List<Prepay> prepays = null;
    public String subtitle;

    @Override
    public void initView() {
        // initData calls the presenter created here, so this must run first. The view link is made
        // by assigning the presenter's public field, and presenter callbacks reach this activity
        // only after that assignment.
        presenter = new ArticlePresenter();
        presenter.view = this;

        // The header's left button gets a listener holding this activity.
        setHeaderLeftClickListener(new ArticleCloseClickListener(this));

        iv_header_img.setVisibility(View.VISIBLE);
        iv_header_img.setImageResource(R.mipmap.ic_share);
    }

    @Override
    public void initData() {
        // Each observer is tied to this activity as lifecycle owner, so LiveEventBus stops
        // delivering to it once the activity is destroyed. The two organization channels are typed
        // as String; the first three are not typed here.
        LiveEventBus.get("refresh_article").observe(this, new ArticleRefreshObserver(this));

        LiveEventBus.get(AppConstants.eventRecreateMain).observe(this, new ArticleRefreshObserver2(this));

        LiveEventBus.get(AppConstants.eventUpdateUserInfoSuccess).observe(this, new ArticleRefreshObserver3(this));

        LiveEventBus.get("follow_co_organization", String.class).observe(this, new ArticleLoginObserver(this));

        LiveEventBus.get("unfollow_co_organization", String.class).observe(this, new ArticleDetailObserver(this));

        // The id extra drives every request below, while the title extra is only a placeholder
        // header until the article loads.
        articleId = getIntent().getStringExtra("id");
        articleTitle = getIntent().getStringExtra("title");
        setHeaderTitle(articleTitle);

        // The three requests start without waiting on each other, so their callbacks may arrive in
        // any order; showPrepays only stores its list, so it does not depend on the article having
        // loaded.
        presenter.loadArticleDetail(articleId, false);

        presenter.loadPrepayList();

        // Requests feeds similar to this article, passing the content type "Article" and the id; a
        // ListCallback bound to the presenter handles the response.
        CommonHelper.applyHeaders(presenter.api.listSimilarFeeds("Article", articleId))
                .subscribe(new ListCallback(presenter));

        // The dictionary is read from local storage, not the network, so the banner decision is
        // made once here and is not revisited when the article reloads.
        Dictionary dict = (Dictionary) SpUtils.getDefault().getObject(
                AppConstants.spDictionaryKey, Dictionary.class);

        // banner
        if (dict != null && dict.getPosters() != null && dict.getPosters().getArticle() != null) {
            // Reached only when the dictionary, its posters and the article poster are all
            // non-null; any missing level falls to the else branch and hides the banner.
            img_banner_featured.setVisibility(View.VISIBLE);
            ImageViewLoader.load(dict.getPosters().getArticle().getImage(), img_banner_featured);
        } else {
            img_banner_featured.setVisibility(View.GONE);
        }
    }

    /**
     * 更新关注按钮自己
     *
     * @param isFollowed 状态
     */
    public final void updateFollowButton(boolean isFollowed) {
        // The label, background and click listener change together, so a followed button always
        // carries the unfollow listener and an unfollowed one carries the follow listener.
        if (isFollowed) {
            tv_follow.setText(getString(R.string.common_followed));
            tv_follow.setBackgroundResource(R.drawable.bg_dot_c6);
            tv_follow.setOnClickListener(new ArticleUnfollowClickListener(this));
        } else {
            tv_follow.setText(getString(R.string.common_follow));
            tv_follow.setBackgroundResource(R.drawable.bg_dot);
            tv_follow.setOnClickListener(new ArticleFollowListener(this));
        }
    }

    @OnClick({R.id.llt_organizer, R.id.tv_download, R.id.llt_like, R.id.iv_header_img, R.id.img_favorite,
            R.id.llt_pay_for_a, R.id.tv_contact, R.id.img_to_top, R.id.tv_try_vip, R.id.img_banner_featured})
    public void onViewClicked(View view) {
        // Butter Knife routes clicks from every listed view id to this one method, which switches
        // on the clicked id. An id added to the annotation needs its own case, or it falls to
        // default and does nothing.
        ShareDialog shareDialog;
        switch (view.getId()) {
            case R.id.img_banner_featured:
                // Opens WebActivity with a fixed title and a fixed organizer page, independent of
                // the loaded article.
                Intent intentBanner = new Intent(ArticleDetailActivity.this, WebActivity.class).putExtra("title", "Brightpeak");
                intentBanner.putExtra("url", "https://h5.brightpeak.example/organizer/20505781");
                startActivity(intentBanner);
                break;
            case R.id.tv_download:          // 下载论文
                // The loading indicator is shown through the presenter's view reference, which is
                // this activity. The download-URL response goes to a DownloadInfoCallback bound to
                // the presenter.
                presenter.view.showLoading();
                CommonHelper.applyHeaders(presenter.api.getArticleDownloadUrl(articleId))
                        .subscribe(new DownloadInfoCallback(presenter));
                break;
            case R.id.img_to_top:           // 回到顶部
                scroll.smoothScrollTo(0, 0);
                break;
            case R.id.tv_contact:           // 当前已有机构开通，请联系
                // contact stays empty unless the stored user has an organization user, an
                // organization and a belongs-organization id, and the contact itself is non-null.
                // The dialog text is the formatted sentence with contact appended, so with no
                // contact only the sentence shows.
                String contact = "";
                UserInfo userInfo = (UserInfo) SpUtils.getDefault().getObject(
                        AppConstants.spUserInfoKey, UserInfo.class);
                if (userInfo != null && userInfo.getOrganization_user() != null
                        && userInfo.getOrganization_user().getOrganization() != null
                        && userInfo.getOrganization_user().getOrganization().getBelongs_organization_id() != null) {
                    if (userInfo.getOrganization_user().getOrganization().getBelongs_organization_contact() != null) {
                        contact = userInfo.getOrganization_user().getOrganization().getBelongs_organization_contact();
                    }
                }
                DefaultDialog contactDialog = DefaultDialog.newRedInstance(String.format(
                        getString(R.string.event_detail_other_buy), AppUtils.getBelongsOrganizationName()) + contact,
                        getString(R.string.common_cancel), getString(R.string.common_ok_more), false);
                // The dialog's listener is a shared singleton instance, not one built per click.
                contactDialog.listener = ArticleDetailIntCallback.INSTANCE;
                contactDialog.showDialog(this, "CommonDialog");
                break;
            case R.id.tv_try_vip:           // VIP 试用活动
                TryVipDialog tryVipDialog = new TryVipDialog();
                // sessionStore is a static field, so it is assigned before showing and holds
                // whichever presenter set it last.
                TryVipDialog.sessionStore = presenter;
                tryVipDialog.showDialog(this, "TryVipDialog");
                break;
            case R.id.llt_pay_for_a:        // 购买
                HashMap<String, Object> options = new HashMap<>();
                // FMAgent is initialised on every purchase click, with its install-packages option
                // switched off and a callback holding this activity.
                options.put(FMAgent.OPTION_INSTALLPACKAGES_ENABLE, false);
                FMAgent.initWithCallback(this, AppConstants.environment, options,
                        new ArticleDetailZenbedexCallback(this));
                // current_price is a String parsed with Integer.parseInt, so it must be a whole
                // number such as "30"; a value such as "30.5", or null, makes parseInt throw. The
                // dialog also receives the prepay list as stored so far.
                PayForLiveDialog payForLiveDialog = PayForLiveDialog.newInstance(Integer.parseInt(
                        article.getCurrent_price()), prepays);

                payForLiveDialog.listener = new ArticleDetailPasswordCallback(this);
                payForLiveDialog.showDialog(this, "CommonDialog");
                break;
            case R.id.llt_organizer:    // 进入机构页面
                // Leaves the switch without navigating when the article or its organization has
                // not loaded.
                if (article == null || article.getOrganization() == null) {
                    break;
                }
                Intent intent2 = new Intent(ArticleDetailActivity.this, WebActivity.class).putExtra("title", "Brightpeak");
                // The page is chosen by appending the organization id to a fixed organizer
                // address.
                intent2.putExtra("url", "https://h5.brightpeak.example/organizer/" + article.getOrganization().getId());
                startActivity(intent2);
                break;
            case R.id.llt_like:         // 点赞，取消点赞
                // The stored isLiked flag picks the request: a liked article sends unlike,
                // otherwise like. Each response goes to its own presenter-bound callback.
                if (article.isLiked()) {
                    presenter.view.showLoading();
                    CommonHelper.applyHeaders(presenter.api.unlikeArticle(article.getId()))
                            .subscribe(new ArticleUnlikeCallback(presenter));
                } else {
                    presenter.view.showLoading();
                    CommonHelper.applyHeaders(presenter.api.likeArticle(article.getId()))
                            .subscribe(new ArticleLikeCallback(presenter));
                }
                break;
            case R.id.iv_header_img:        // 分享
                // A fresh ShareDialog is built on each click, with a share callback holding this
                // activity.
                shareDialog = new ShareDialog();
                shareDialog.listener = new ArticleDetailShareCallback(this);
                shareDialog.showDialog(this, "CommonDialog");
                break;
            case R.id.img_favorite:    // 收藏
                // Nothing opens until the article has loaded, because its favorite state is read
                // below.
                if (article == null) {
                    break;
                }
                FavoriteArticleDialog d = new FavoriteArticleDialog();
                // These three are static fields on FavoriteArticleDialog, set before showing.
                // isFavorite is a snapshot of the article's state at click time.
                FavoriteArticleDialog.presenter = presenter;
                FavoriteArticleDialog.articleId = articleId;
                FavoriteArticleDialog.isFavorite = article.isFavorited();
                // folderPresenter is an instance field, set to a holder wrapping this activity.
                d.folderPresenter = new ArticleDetailHolder(this);
                d.showDialog(this, "FavoriteArticleDialog");
                break;
            default:
                break;
        }
    }

    @Override
    public void onIntStringResult(int errorCode, String msg) {
        // For every code, the content pane is hidden and the warning pane shown before the branch
        // decides what goes in it. For a code other than 10003 or 10004 only a toast with msg
        // appears, so the warning pane keeps whatever image, text and button it last had.
        llt_content.setVisibility(View.GONE);
        llt_warning.setVisibility(View.VISIBLE);
        if (errorCode == 10003) {
            // Code 10003 shows the empty-state image and text, with no button.
            img_warning.setImageResource(R.mipmap.ic_bg_empty);
            tv_warning.setText(getString(R.string.event_detail_sure_warning_content));
            btn_warning.setVisibility(View.GONE);
        } else if (errorCode == 10004) {
            // Made visible first, then each case below sets its own visibility, so the case
            // decides the final state.
            btn_warning.setVisibility(View.VISIBLE);
            // The organization auth status picks the case. Status 3 and any unlisted value hide
            // the button. Status 2 shows a mine_go_auth button wired to ArticleDetailAuthListener,
            // and status 1 shows a login button wired to ArticleLoginClickListener.
            int authenticationStatus = AppUtils.getOrganizationAuthStatus();
            switch (authenticationStatus) {
                default:
                    img_warning.setImageResource(R.mipmap.ic_bg_auth);
                    tv_warning.setText(getString(R.string.event_detail_no_auth));
                    btn_warning.setVisibility(View.GONE);
                    break;
                case 3:     // 审核中
                    img_warning.setImageResource(R.mipmap.ic_point_pending);
                    tv_warning.setText(getString(R.string.event_detail_auth_wait));
                    btn_warning.setVisibility(View.GONE);
                    break;
                case 2:
                    img_warning.setImageResource(R.mipmap.ic_point_auth);
                    tv_warning.setText(getString(R.string.mine_no_auth));
                    btn_warning.setVisibility(View.VISIBLE);
                    btn_warning.setText(getString(R.string.mine_go_auth));
                    btn_warning.setOnClickListener(new ArticleDetailAuthListener(this));
                    break;
                case 1:     // 未登录
                    img_warning.setImageResource(R.mipmap.ic_header_blue);
                    tv_warning.setText(getString(R.string.event_detail_no_login));
                    btn_warning.setVisibility(View.VISIBLE);
                    btn_warning.setText(getString(R.string.event_go_login));
                    btn_warning.setOnClickListener(new ArticleLoginClickListener(this));
                    break;
            }
        } else {
            AppHelper.showErrorToast(msg);
        }
    }

    /**
     * 点赞或取消点赞返回信息
     */
    @Override
    public void onLikeStateChanged(boolean isA) {
        // The count is adjusted locally instead of reloading: an article with 12 likes becomes 13
        // on a like result and goes back to 12 on an unlike result. Requires article to be
        // non-null.
        if (isA) {
            article.setLiked(true);
            article.setLikes(article.getLikes() + 1);
        } else {
            article.setLiked(false);
            article.setLikes(article.getLikes() - 1);
        }
        refreshLikeState();
    }

    /**
     * 更新点赞状态
     */
    public final void refreshLikeState() {
        // Writes the count in two places: the header label (likes text, separator, count) and the
        // bare number inside the like button.
        tv_likes_num.setText(getString(R.string.common_likes) + getString(R.string.common_small_empty) + article.getLikes());
        tv_like_num.setText(String.valueOf(article.getLikes()));
        // Liked shows the filled icon with white text on bg_dot. Not liked shows the empty icon
        // with main-colour text on bg_e3_r100.
        if (article.isLiked()) {
            img_like.setImageResource(R.mipmap.ic_has_like);
            tv_like_num.setTextColor(getResources().getColor(R.color.white));
            llt_like.setBackgroundResource(R.drawable.bg_dot);
        } else {
            img_like.setImageResource(R.mipmap.ic_no_like);
            tv_like_num.setTextColor(getResources().getColor(R.color.colorMain));
            llt_like.setBackgroundResource(R.drawable.bg_e3_r100);
        }
    }

    /**
     * 关注机构返回信息
     */
    @Override
    public void onFollowStateChanged(boolean isFollowed) {
        // A toast is shown for either value. false reloads the prepay list and the article, with
        // true as the second argument; true only switches the button to followed, without a
        // reload.
        AppHelper.showToast(getString(R.string.event_detail_follow_success));
        if (!isFollowed) {
            presenter.loadPrepayList();
            presenter.loadArticleDetail(articleId, true);
        } else {
            updateFollowButton(true);
        }
    }

    /**
     * 取消关注机构返回信息
     */
    @Override
    public void onUnfollowStateChanged(boolean isFollowed) {
        // Same shape as onFollowStateChanged: false reloads prepays and the article, while true
        // only switches the button back to the unfollowed look.
        AppHelper.showToast(getString(R.string.event_detail_unfollow_success));
        if (!isFollowed) {
            presenter.loadPrepayList();
            presenter.loadArticleDetail(articleId, true);
        } else {
            updateFollowButton(false);
        }
    }

    /**
     * 推荐好的内容
     */
    @Override
    public void showRecommends(List<Recommend> recommends) {
        // Each call builds a new adapter and vertical layout manager to replace the old ones, then
        // sets the list and notifies, so the recycler shows exactly the latest list.
        eventRecommendAdapter = new EventRecommendAdapter(ArticleDetailActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ArticleDetailActivity.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        seeRecyclerView.setLayoutManager(linearLayoutManager);
        seeRecyclerView.setAdapter(eventRecommendAdapter);
        eventRecommendAdapter.recommends = recommends;
        eventRecommendAdapter.notifyDataSetChanged();
    }

    /**
     * 打开论文下载链接
     */
    @Override
    public void showDownload(DownloadInfo downloadInfo) {
        // Opens the download URL from the response through AppUtils.openLink; nothing is kept.
        AppUtils.openLink(downloadInfo.getDownload_url());
    }

    @Override
    public void showPrepays(List<Prepay> prepays) {
        // Only stored here; it is read when the purchase dialog opens.
        this.prepays = prepays;
    }

    /**
     * 更新文章状态
     */
    @Override
    public void onArticleLoaded(Article article, boolean followed) {
        // Reverses onIntStringResult by showing the content pane and hiding the warning, before
        // the new article replaces the stored one.
        llt_content.setVisibility(View.VISIBLE);
        llt_warning.setVisibility(View.GONE);
        this.article = article;
        if (this.article.isCan_download()) {
            tv_download.setVisibility(View.VISIBLE);
        } else {
            tv_download.setVisibility(View.GONE);
        }

        // Replaces the intent title with the article's own title.
        setHeaderTitle(this.article.getTitle());

        // 每篇文章标题是否免费
        if (this.article.isFree()) {
            tv_title.setText(this.article.getTitle());
        } else {
            // A non-free title gets a common_empty prefix, and the span over index 0 to 1 draws
            // the VIP icon over the prefix's first character, so that prefix must be at least one
            // character long.
            SpannableString title = new SpannableString(getString(R.string.common_empty) + this.article.getTitle());
            title.setSpan(new CenteredImageSpan(this, R.mipmap.ic_event_vip), 0, 1, 1);
            tv_title.setText(title);
        }

        if (this.article.isRepost()) {          // 转载
            tv_article_type.setText(getString(R.string.article_detail_repost));
            tv_article_type.setTextColor(getResources().getColor(R.color.color_5786FF));
            tv_article_type.setBackgroundResource(R.drawable.bg_57_r2);
            tv_announce.setText(getString(R.string.article_detail_disclaimer));         // 免责声明
        } else {                                // 原创
            tv_article_type.setText(getString(R.string.article_detail_repost_self));
            tv_article_type.setTextColor(getResources().getColor(R.color.color_51CFF7));
            tv_article_type.setBackgroundResource(R.drawable.bg_51_r2);
            if (AppUtils.isEnglish()) {
                tv_announce.setText("Solemn statement: The above content is based on public information, only represents personal or guests' views. " +
                        "It does not represent any position of Brightpeak, any companies, any institutions. " +
                        "The volatility of the stock market is related to many factors. Investment decisions are made by individuals based on their own research and analysis. " +
                        "The purpose of this article or event is the sharing of facts and views and does not constitute any investment suggestions. " +
                        "This article or event content must not be forwarded, reproduced, duplicated, published, modified, or quoted in whole or in part by any institution or individual in any form without the permission of Brightpeak and the author. " +
                        "Brightpeak is not responsible for the impact of any third party's unauthorized acts while maintaining the rights for legal actions.");
            } else {
                tv_announce.setText(getString(R.string.article_detail_copyright));      // 版权声明
            }
        }

        // TextHelper.joinMapped maps the industry ids and joins them with "、".
        tv_article_industry.setText(TextHelper.joinMapped(4, this.article.getIndustry_ids(), "、"));
        // release_time is in seconds. The 1000L factor converts it to milliseconds in long
        // arithmetic, so 1,700,000,000 becomes 1,700,000,000,000 instead of wrapping around in int
        // arithmetic.
        tv_time.setText(DateUtils.formatDateOrDefault(this.article.getRelease_time() * 1000L, "yyyy/MM/dd HH:mm"));
        tv_read_num.setText(getString(R.string.common_read) + getString(R.string.common_small_empty) + this.article.getViews());
        // Both refresh methods read the field assigned above, so they must come after that
        // assignment.
        refreshLikeState();
        refreshFavoriteIcon();

        // 用户头像展示
        if (this.article.getOrganization() != null) {
            // The header logo, name and follow button are set only when an organization is
            // present; otherwise they keep their previous contents.
            ImageViewLoader.load(this.article.getOrganization().getLogo(),
                    img_header, R.mipmap.ic_header_company);
            tv_name.setText(this.article.getOrganization().getName());
            updateFollowButton(this.article.getOrganization().isFollowed());
        }


        // 展示合办组织
        if (this.article.getCo_host_organizations() != null && this.article.getCo_host_organizations().size() > 0) {
            llt_about_organization.setVisibility(View.VISIBLE);
            // Cleared first because the article can load again after a follow change, which would
            // otherwise add duplicate rows.
            fl_organization.removeAllViews();
            for (int i = 0; i < this.article.getCo_host_organizations().size(); i++) {
                // img_header and tv_name here are local views of the inflated row, and they shadow
                // the activity fields of the same name.
                View v = LayoutInflater.from(this).inflate(R.layout.co_host, null);
                ImageView img_header = v.findViewById(R.id.img_header);
                TextView tv_name = v.findViewById(R.id.tv_name);
                ImageViewLoader.load(this.article.getCo_host_organizations().get(i).getLogo(),
                        img_header, R.mipmap.ic_header_company);
                tv_name.setText(this.article.getCo_host_organizations().get(i).getName());
                // Each row's listener receives its index i in the co-host list.
                v.setOnClickListener(new ArticleOrganizerClickListener(this, i));
                fl_organization.addView(v);
            }
        } else {
            llt_about_organization.setVisibility(View.GONE);
        }

        // 概要
        if (this.article.getSummary() != null && !this.article.getSummary().isEmpty()) {
            // Shown only for a non-null, non-empty summary.
            llt_summary.setVisibility(View.VISIBLE);
            tv_summary.setText(this.article.getSummary());
        } else {
            llt_summary.setVisibility(View.GONE);
        }

        // 文章是否免费 或 当前用户是否已购买
        if (this.article.isFree() || this.article.isHas_paid() || this.article.isHas_vip()) {
            // Full content is shown when any of free, has_paid or has_vip is true, and the
            // purchase prompts are hidden.
            web_content.setVisibility(View.VISIBLE);
            tv_more_content.setVisibility(View.GONE);
            llt_try_vip.setVisibility(View.GONE);
            llt_contact.setVisibility(View.GONE);

            // 不是免费的情况下
            if (!this.article.isFree()) {
                // When both VIP and paid are true, the VIP banner wins and the paid banner stays
                // hidden.
                if (this.article.isHas_vip()) {         // 已开通 VIP
                    llt_has_vip.setVisibility(View.VISIBLE);
                    llt_has_paid.setVisibility(View.GONE);
                } else {
                    llt_has_vip.setVisibility(View.GONE);
                    llt_has_paid.setVisibility(View.VISIBLE);
                    // Formats the paid banner with current_price as its string argument.
                    tv_paid_num.setText(String.format(getString(R.string.article_detail_has_paid), this.article.getCurrent_price()));
                }
            } else {
                llt_has_vip.setVisibility(View.GONE);
                llt_has_paid.setVisibility(View.GONE);
            }

            WebSettings settings = web_content.getSettings();
            // JavaScript is on for the page, but scripts in file URLs may not read other files or
            // cross-origin content.
            settings.setJavaScriptEnabled(true);
            // WebView 页面脚本不可跨源读取文件
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setAllowFileAccessFromFileURLs(false);
            // 1. 智能适应手机
            String data = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <link href=\"https://static.brightpeak.example/system/css/quill.snow.css\" rel=\"stylesheet\">" +
                    "<link rel=\"stylesheet\" type=\"text/css\" href=\"quill.css\" />" +
                    "</head>" +
                    "<body><div class=\"ql-container\"><div class=\"ql-editor\">" + this.article.getContent() + "</div></div></body></html>";
            // Wraps the article HTML in editor container divs, with a viewport meta tag and two
            // stylesheets. The asset base URL makes the relative quill.css reference resolve to
            // the app's assets folder.
            web_content.loadDataWithBaseURL("file:///android_asset/", data, "text/html", "UTF-8", null);
            // 3. 监听webview的触屏事件
            web_content.setOnTouchListener(new ArticleDetailTouchListener(this));
        } else {
            web_content.setVisibility(View.GONE);
            tv_more_content.setVisibility(View.VISIBLE);

            // Uses the same user-info chain as the tv_contact click: a user with a
            // belongs-organization id sees the contact prompt, and anyone else sees the try-VIP
            // prompt with the price.
            UserInfo userInfo = (UserInfo) SpUtils.getDefault().getObject(
                    AppConstants.spUserInfoKey, UserInfo.class);
            if (userInfo != null && userInfo.getOrganization_user() != null
                    && userInfo.getOrganization_user().getOrganization() != null
                    && userInfo.getOrganization_user().getOrganization().getBelongs_organization_id() != null) {     // 登录用户有所属机构，提示联系购买
                llt_try_vip.setVisibility(View.GONE);
                llt_contact.setVisibility(View.VISIBLE);
                tv_contact.setText(String.format(getString(R.string.event_detail_other_to_buy), AppUtils.getBelongsOrganizationName()));
            } else {
                llt_try_vip.setVisibility(View.VISIBLE);
                llt_contact.setVisibility(View.GONE);
                tv_price.setText(String.format(getString(R.string.article_detail_pay_for), this.article.getCurrent_price()));
            }
            // The paid and VIP banners never show for locked content.
            llt_has_vip.setVisibility(View.GONE);
            llt_has_paid.setVisibility(View.GONE);
        }

        // 文章标签
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Every tag view shares this one params object: a 5 px top margin and a 20 px right
        // margin, since setMargins takes pixels.
        int margin1 = 5;
        int margin2 = 20;
        params.setMargins(0, margin1, margin2, 0);
        if (fl_tag != null) {
            fl_tag.removeAllViews();
        }

        // The tags were cleared above and are rebuilt from this list on every load; a null or
        // empty list hides the container.
        List<String> hashtags = this.article.getHashtags();
        if (hashtags != null && hashtags.size() > 0) {
            fl_tag.setVisibility(View.VISIBLE);
            for (int i = 0; i < hashtags.size(); i++) {
                TextView tv = new TextView(this);
                // Padding is in pixels, while text size 13 uses setTextSize's default unit, sp.
                tv.setPadding(20, 4, 20, 4);
                tv.setText(hashtags.get(i));
                // Each tag is capped at 10 ems on a single line.
                tv.setMaxEms(10);
                tv.setTextSize(13);
                tv.setTextColor(getResources().getColor(R.color.color_5c7a97));
                tv.setSingleLine();
                tv.setBackgroundResource(R.drawable.selector_playsearch);
                tv.setLayoutParams(params);
                // The listener receives the whole hashtag list and this tag's index.
                tv.setOnClickListener(new ArticleDetailWebLinkListener(this, hashtags, i));
                fl_tag.addView(tv, params);
            }
        } else {
            fl_tag.setVisibility(View.GONE);
        }

        // 相关活动
        if (this.article.getEvents() != null && this.article.getEvents().size() > 0) {
            // Related events and related topics each get a new adapter and vertical layout manager
            // on every load, then their list is assigned and notified; a null or empty list hides
            // the section.
            llt_about_event.setVisibility(View.VISIBLE);
            aboutEventAdapter = new AboutEventAdapter(ArticleDetailActivity.this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ArticleDetailActivity.this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            aboutEventRecyclerView.setLayoutManager(linearLayoutManager);
            aboutEventRecyclerView.setAdapter(aboutEventAdapter);
            aboutEventAdapter.events = this.article.getEvents();
            aboutEventAdapter.notifyDataSetChanged();
        } else {
            llt_about_event.setVisibility(View.GONE);
        }

        // 相关主题
        if (this.article.getRelated_topics() != null && this.article.getRelated_topics().size() > 0) {
            llt_about_topic.setVisibility(View.VISIBLE);
            aboutTopicAdapter = new AboutTopic2Adapter(ArticleDetailActivity.this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ArticleDetailActivity.this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            aboutTopicRecyclerView.setLayoutManager(linearLayoutManager);
            aboutTopicRecyclerView.setAdapter(aboutTopicAdapter);
            aboutTopicAdapter.topics = this.article.getRelated_topics();
            aboutTopicAdapter.notifyDataSetChanged();
        } else {
            llt_about_topic.setVisibility(View.GONE);
        }

    }


    /**
     * 刷新收藏图标
     */
    public final void refreshFavoriteIcon() {
        // Requires article to be non-null; onArticleLoaded and onStateChanged both call this after
        // the article is set.
        if (article.isFavorited()) {
            img_favorite.setImageResource(R.mipmap.ic_favorite_has);
        } else {
            img_favorite.setImageResource(R.mipmap.ic_favorite_no);
        }
    }

    /**
     * 收藏取消收藏图片更新
     */
    @Override
    public void onStateChanged(boolean has) {
        // Shows the result toast, then stores the new flag on the article before redrawing the
        // icon, so the next favorite dialog's snapshot sees the change.
        if (has) {
            AppHelper.showToast(getString(R.string.toast_favorite_successfully));
        } else {
            AppHelper.showToast(getString(R.string.toast_cancel_successfully));
        }
        article.setFavorited(has);
        refreshFavoriteIcon();
    }

    @Override
    public int getLayoutId() {
        // The layout whose view ids the @BindView fields and the @OnClick list refer to.
        return R.layout.activity_article_detail;
    }

}
