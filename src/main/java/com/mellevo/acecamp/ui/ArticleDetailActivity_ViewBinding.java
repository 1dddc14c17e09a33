/*
 * Connects an ArticleDetailActivity to the views of a layout already in its view tree. The
 * constructor finds each required view under an anchor view by resource id, casts it to its
 * declared widget type and writes it into a field of the activity. For ten clickable views it also
 * installs a debounced listener that forwards to the activity's onViewClicked. Those ten views are
 * kept in this object's own fields so unbind can later detach their listeners. unbind clears the
 * activity fields, detaches the listeners and drops the activity, and may run only once per
 * instance.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.FlowLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the bound activity plus every view that received a click listener; implementing Unbinder
 * lets the owner release all bindings with a single unbind call.
 */
public class ArticleDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and reset to null by unbind; a null value here is how unbind detects
     * that it has already run.
     */
    public ArticleDetailActivity activity;
    /**
     * Each of these ten fields holds a view whose listener is set in the constructor, kept so
     * unbind can remove the listener without looking the view up again.
     */
    public View headerImgView;
    public View contactView;
    public View likeView;
    public View favoriteView;
    public View downloadView;
    public View bannerFeaturedView;
    /**
     * organizerView through toTopView have no matching field in the activity, so this object is
     * the only place in the shown code that keeps a reference to those four views.
     */
    public View organizerView;
    public View tryVipView;
    public View payForAView;
    public View toTopView;

    /**
     * Must run on the UI thread. Views are resolved in the order written; if an id is absent under
     * anchor, findRequiredView throws and the activity keeps only the fields assigned before that
     * point.
     */
    @UiThread
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity original, View anchor) {
        this.activity = original;
        
        // Lookup and cast each take the id plus a description that only feeds the exception
        // message, so a missing view or one of another type is reported by name, for example
        // "field 'scroll'".
        original.scroll = Utils.castView(Utils.findRequiredView(anchor, R.id.scroll, "field 'scroll'"), R.id.scroll, "field 'scroll'", NestedScrollView.class);
        
        // This view serves both a field and a click method, so it is looked up once into a local,
        // then cast for the field, stored for unbind and given a listener; the description names
        // both uses for the error message.
        View view = Utils.findRequiredView(anchor, R.id.iv_header_img, "field 'iv_header_img' and method 'onViewClicked'");
        
        original.iv_header_img = Utils.castView(view, R.id.iv_header_img, "field 'iv_header_img'", ImageView.class);
        
        // Keeps the uncast view so unbind can still reach it to clear its listener after the
        // activity field has been nulled.
        this.headerImgView = view;
        
        // DebouncingOnClickListener drops further clicks until a re-enable it posts to the main
        // thread has run, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                
                // Every listener in this constructor calls this same method and passes the clicked
                // view, so the activity can tell the click sources apart only from that argument,
                // for example by its id.
                original.onViewClicked(p);
                
            }
        });
        // Plain fields without click handling use a single find-and-cast expression; the cast
        // throws if the view found for this id is not a TextView.
        original.tv_title = Utils.castView(Utils.findRequiredView(anchor, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'", TextView.class);
        original.tv_article_type = Utils.castView(Utils.findRequiredView(anchor, R.id.tv_article_type, "field 'tv_article_type'"), R.id.tv_article_type, "field 'tv_article_type'", TextView.class);
        original.tv_article_industry = Utils.castView(Utils.findRequiredView(anchor, R.id.tv_article_industry, "field 'tv_article_industry'"), R.id.tv_article_industry, "field 'tv_article_industry'", TextView.class);
        original.tv_time = Utils.castView(Utils.findRequiredView(anchor, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'", TextView.class);
        original.tv_read_num = Utils.castView(Utils.findRequiredView(anchor, R.id.tv_read_num, "field 'tv_read_num'"), R.id.tv_read_num, "field 'tv_read_num'", TextView.class);
        original.tv_likes_num = Utils.castView(Utils.findRequiredView(anchor, R.id.tv_likes_num, "field 'tv_likes_num'"), R.id.tv_likes_num, "field 'tv_likes_num'", TextView.class);
        original.img_header = Utils.castView(Utils.findRequiredView(anchor, R.id.img_header, "field 'img_header'"), R.id.img_header, "field 'img_header'", ImageView.class);
        original.tv_name = Utils.castView(Utils.findRequiredView(anchor, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'", TextView.class);
        original.tv_follow = Utils.castView(Utils.findRequiredView(anchor, R.id.tv_follow, "field 'tv_follow'"), R.id.tv_follow, "field 'tv_follow'", TextView.class);
        original.llt_summary = Utils.castView(Utils.findRequiredView(anchor, R.id.llt_summary, "field 'llt_summary'"), R.id.llt_summary, "field 'llt_summary'", LinearLayout.class);
        original.tv_summary = Utils.castView(Utils.findRequiredView(anchor, R.id.tv_summary, "field 'tv_summary'"), R.id.tv_summary, "field 'tv_summary'", TextView.class);
        original.llt_has_paid = Utils.castView(Utils.findRequiredView(anchor, R.id.llt_has_paid, "field 'llt_has_paid'"), R.id.llt_has_paid, "field 'llt_has_paid'", LinearLayout.class);
        original.tv_paid_num = Utils.castView(Utils.findRequiredView(anchor, R.id.tv_paid_num, "field 'tv_paid_num'"), R.id.tv_paid_num, "field 'tv_paid_num'", TextView.class);
        original.llt_has_vip = Utils.castView(Utils.findRequiredView(anchor, R.id.llt_has_vip, "field 'llt_has_vip'"), R.id.llt_has_vip, "field 'llt_has_vip'", LinearLayout.class);
        // The binding only casts this view to WebView; no WebView settings or content are applied
        // here.
        original.web_content = Utils.castView(Utils.findRequiredView(anchor, R.id.web_content, "field 'web_content'"), R.id.web_content, "field 'web_content'", WebView.class);
        original.tv_more_content = Utils.castView(Utils.findRequiredView(anchor, R.id.tv_more_content, "field 'tv_more_content'"), R.id.tv_more_content, "field 'tv_more_content'", TextView.class);
        original.llt_try_vip = Utils.castView(Utils.findRequiredView(anchor, R.id.llt_try_vip, "field 'llt_try_vip'"), R.id.llt_try_vip, "field 'llt_try_vip'", LinearLayout.class);
        original.tv_price = Utils.castView(Utils.findRequiredView(anchor, R.id.tv_price, "field 'tv_price'"), R.id.tv_price, "field 'tv_price'", TextView.class);
        original.llt_contact = Utils.castView(Utils.findRequiredView(anchor, R.id.llt_contact, "field 'llt_contact'"), R.id.llt_contact, "field 'llt_contact'", LinearLayout.class);
        
        // Same pattern as the header image: one lookup shared by the tv_contact field, the
        // contactView field and the click listener.
        View view2 = Utils.findRequiredView(anchor, R.id.tv_contact, "field 'tv_contact' and method 'onViewClicked'");
        
        original.tv_contact = Utils.castView(view2, R.id.tv_contact, "field 'tv_contact'", TextView.class);
        
        this.contactView = view2;
        
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                
                original.onViewClicked(p);
                
            }
        });
        // fl_tag is cast to the app's own FlowLayout from the widget package, which is a different
        // class from the one used for fl_organization below.
        original.fl_tag = Utils.castView(Utils.findRequiredView(anchor, R.id.fl_tag, "field 'fl_tag'"), R.id.fl_tag, "field 'fl_tag'", FlowLayout.class);
        original.llt_about_event = Utils.castView(Utils.findRequiredView(anchor, R.id.llt_about_event, "field 'llt_about_event'"), R.id.llt_about_event, "field 'llt_about_event'", LinearLayout.class);
        original.aboutEventRecyclerView = Utils.castView(Utils.findRequiredView(anchor, R.id.aboutEventRecyclerView, "field 'aboutEventRecyclerView'"), R.id.aboutEventRecyclerView, "field 'aboutEventRecyclerView'", RecyclerView.class);
        original.llt_about_topic = Utils.castView(Utils.findRequiredView(anchor, R.id.llt_about_topic, "field 'llt_about_topic'"), R.id.llt_about_topic, "field 'llt_about_topic'", LinearLayout.class);
        original.aboutTopicRecyclerView = Utils.castView(Utils.findRequiredView(anchor, R.id.aboutTopicRecyclerView, "field 'aboutTopicRecyclerView'"), R.id.aboutTopicRecyclerView, "field 'aboutTopicRecyclerView'", RecyclerView.class);
        original.seeRecyclerView = Utils.castView(Utils.findRequiredView(anchor, R.id.seeRecyclerView, "field 'seeRecyclerView'"), R.id.seeRecyclerView, "field 'seeRecyclerView'", RecyclerView.class);
        
        View view3 = Utils.findRequiredView(anchor, R.id.llt_like, "field 'llt_like' and method 'onViewClicked'");
        
        original.llt_like = Utils.castView(view3, R.id.llt_like, "field 'llt_like'", LinearLayout.class);
        
        this.likeView = view3;
        
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                
                original.onViewClicked(p);
                
            }
        });
        original.img_like = Utils.castView(Utils.findRequiredView(anchor, R.id.img_like, "field 'img_like'"), R.id.img_like, "field 'img_like'", ImageView.class);
        original.tv_like_num = Utils.castView(Utils.findRequiredView(anchor, R.id.tv_like_num, "field 'tv_like_num'"), R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
        
        View view4 = Utils.findRequiredView(anchor, R.id.img_favorite, "field 'img_favorite' and method 'onViewClicked'");
        
        original.img_favorite = Utils.castView(view4, R.id.img_favorite, "field 'img_favorite'", ImageView.class);
        
        this.favoriteView = view4;
        
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                
                original.onViewClicked(p);
                
            }
        });
        original.llt_about_organization = Utils.castView(Utils.findRequiredView(anchor, R.id.llt_about_organization, "field 'llt_about_organization'"), R.id.llt_about_organization, "field 'llt_about_organization'", LinearLayout.class);
        // Casts to com.nex3z.flowlayout.FlowLayout rather than the imported FlowLayout used for
        // fl_tag, so the layout must declare that exact library type for this id or the cast
        // throws.
        original.fl_organization = Utils.castView(Utils.findRequiredView(anchor, R.id.fl_organization, "field 'fl_organization'"), R.id.fl_organization, "field 'fl_organization'", com.nex3z.flowlayout.FlowLayout.class);
        original.tv_announce = Utils.castView(Utils.findRequiredView(anchor, R.id.tv_announce, "field 'tv_announce'"), R.id.tv_announce, "field 'tv_announce'", TextView.class);
        
        View view5 = Utils.findRequiredView(anchor, R.id.tv_download, "field 'tv_download' and method 'onViewClicked'");
        
        original.tv_download = Utils.castView(view5, R.id.tv_download, "field 'tv_download'", TextView.class);
        
        this.downloadView = view5;
        
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                
                original.onViewClicked(p);
                
            }
        });
        
        // The featured banner image is both an activity field and a click source, bound like the
        // header image.
        View view6 = Utils.findRequiredView(anchor, R.id.img_banner_featured, "field 'img_banner_featured' and method 'onViewClicked'");
        
        original.img_banner_featured = Utils.castView(view6, R.id.img_banner_featured, "field 'img_banner_featured'", ImageView.class);
        
        this.bannerFeaturedView = view6;
        
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                
                original.onViewClicked(p);
                
            }
        });
        // The content and warning group views are bound as plain fields; btn_warning gets no
        // listener in this binding.
        original.llt_content = Utils.castView(Utils.findRequiredView(anchor, R.id.llt_content, "field 'llt_content'"), R.id.llt_content, "field 'llt_content'", LinearLayout.class);
        original.llt_warning = Utils.castView(Utils.findRequiredView(anchor, R.id.llt_warning, "field 'llt_warning'"), R.id.llt_warning, "field 'llt_warning'", LinearLayout.class);
        original.img_warning = Utils.castView(Utils.findRequiredView(anchor, R.id.img_warning, "field 'img_warning'"), R.id.img_warning, "field 'img_warning'", ImageView.class);
        original.tv_warning = Utils.castView(Utils.findRequiredView(anchor, R.id.tv_warning, "field 'tv_warning'"), R.id.tv_warning, "field 'tv_warning'", TextView.class);
        original.btn_warning = Utils.castView(Utils.findRequiredView(anchor, R.id.btn_warning, "field 'btn_warning'"), R.id.btn_warning, "field 'btn_warning'", Button.class);
        
        // This and the next three views are bound only for clicks: the description names just the
        // method, nothing is written into the activity, and the view reference survives solely in
        // this object.
        View view7 = Utils.findRequiredView(anchor, R.id.llt_organizer, "method 'onViewClicked'");
        
        this.organizerView = view7;
        
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                
                original.onViewClicked(p);
                
            }
        });
        
        View view8 = Utils.findRequiredView(anchor, R.id.tv_try_vip, "method 'onViewClicked'");
        
        this.tryVipView = view8;
        
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                
                original.onViewClicked(p);
                
            }
        });
        
        View view9 = Utils.findRequiredView(anchor, R.id.llt_pay_for_a, "method 'onViewClicked'");
        
        this.payForAView = view9;
        
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                
                original.onViewClicked(p);
                
            }
        });
        
        // Last lookup; once it returns without throwing, every required view was found and all
        // activity fields set here are non-null.
        View view10 = Utils.findRequiredView(anchor, R.id.img_to_top, "method 'onViewClicked'");
        
        this.toTopView = view10;
        
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                
                original.onViewClicked(p);
                
            }
        });
    }

    /**
     * CallSuper requires any subclass that overrides unbind to call this version, so the activity
     * fields and listeners are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        ArticleDetailActivity original = this.activity;
        // A second call finds activity already null and throws instead of silently doing nothing.
        if (original == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first so this binding stops referencing the activity; the local original
            // still carries the remaining field resets.
            this.activity = null;
            // Nulls every activity field the constructor assigned, in the same order, so the
            // activity holds no view references afterwards and any later read of these fields sees
            // null.
            original.scroll = null;
            original.iv_header_img = null;
            original.tv_title = null;
            original.tv_article_type = null;
            original.tv_article_industry = null;
            original.tv_time = null;
            original.tv_read_num = null;
            original.tv_likes_num = null;
            original.img_header = null;
            original.tv_name = null;
            original.tv_follow = null;
            original.llt_summary = null;
            original.tv_summary = null;
            original.llt_has_paid = null;
            original.tv_paid_num = null;
            original.llt_has_vip = null;
            original.web_content = null;
            original.tv_more_content = null;
            original.llt_try_vip = null;
            original.tv_price = null;
            original.llt_contact = null;
            original.tv_contact = null;
            original.fl_tag = null;
            original.llt_about_event = null;
            original.aboutEventRecyclerView = null;
            original.llt_about_topic = null;
            original.aboutTopicRecyclerView = null;
            original.seeRecyclerView = null;
            original.llt_like = null;
            original.img_like = null;
            original.tv_like_num = null;
            original.img_favorite = null;
            original.llt_about_organization = null;
            original.fl_organization = null;
            original.tv_announce = null;
            original.tv_download = null;
            original.img_banner_featured = null;
            original.llt_content = null;
            original.llt_warning = null;
            original.img_warning = null;
            original.tv_warning = null;
            original.btn_warning = null;
            // The stored views are needed here because four of them never had an activity field
            // and the rest were just nulled; each anonymous listener captured original, so
            // removing it also drops the view's path back to the activity.
            this.headerImgView.setOnClickListener(null);
            this.headerImgView = null;
            this.contactView.setOnClickListener(null);
            this.contactView = null;
            this.likeView.setOnClickListener(null);
            this.likeView = null;
            this.favoriteView.setOnClickListener(null);
            this.favoriteView = null;
            this.downloadView.setOnClickListener(null);
            this.downloadView = null;
            this.bannerFeaturedView.setOnClickListener(null);
            this.bannerFeaturedView = null;
            this.organizerView.setOnClickListener(null);
            this.organizerView = null;
            this.tryVipView.setOnClickListener(null);
            this.tryVipView = null;
            this.payForAView.setOnClickListener(null);
            this.payForAView = null;
            this.toTopView.setOnClickListener(null);
            // After this the binding holds no references at all, and any further unbind call
            // throws at the null check.
            this.toTopView = null;
        }
    }
}
