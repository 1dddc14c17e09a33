/*
 * Binds a MineFragment's view fields to the views under a root view, and sends clicks on nineteen
 * of those views to the fragment's single onViewClicked handler. The constructor finds each view
 * by resource id, casts it to the field's type and assigns it into the fragment. For a clickable
 * view it also keeps the view in a field of this object and attaches a debouncing listener to it.
 * unbind reverses this: it nulls every fragment field it set, removes each stored listener and
 * drops the stored views. The constructor needs a source view that already holds the inflated
 * layout, and unbind may be called only once.
 */
package com.mellevo.acecamp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.ObservableScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public MineFragment target;

  /**
   * Each clickable view gets one field like this one, kept only so that unbind can remove the
   * listener that view received. The fields below follow the same pattern.
   */
  public View viewImgHeader;

  public View viewTvHeaderTitle;

  public View viewLltVip;

  public View viewLltIdentityInfo;

  public View viewLltACurrency;

  public View viewLltNoPoint;

  public View viewImgInvite;

  public View viewLltInfo;

  public View viewLltHome;

  public View viewTvCheckAll;

  public View viewRltRegistering;

  public View viewRltEventing;

  public View viewRltEventPass;

  public View viewLltMyPoint;

  public View viewLltMyTopic;

  public View viewLltMyFollow;

  public View viewLltMyFans;

  public View viewLltCollection;

  public View viewLltLikesArticle;

  /**
   * Each lookup uses Utils.findRequiredView, which throws IllegalStateException when the id is
   * absent under source, and Utils.castView throws if the view has another type. A layout missing
   * any of these ids therefore fails here, not at the view's first use.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // The quoted description is used only in the error message. The id is passed again so that
    // castView can name the view if the cast fails.
    target.llHeaderContent = Utils.castView(Utils.findRequiredView(source, R.id.ll_header_content, "field 'llHeaderContent'"), R.id.ll_header_content, "field 'llHeaderContent'", LinearLayout.class);
    target.lltHeader = Utils.castView(Utils.findRequiredView(source, R.id.llt_header, "field 'lltHeader'"), R.id.llt_header, "field 'lltHeader'", LinearLayout.class);
    target.svMainContent = Utils.castView(Utils.findRequiredView(source, R.id.sv_main_content, "field 'svMainContent'"), R.id.sv_main_content, "field 'svMainContent'", ObservableScrollView.class);
    target.smartRefresh = Utils.castView(Utils.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // One local is reused for each clickable view, so the same object can be cast into the
    // fragment field and also stored for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.img_header, "field 'imgHeader' and method 'onViewClicked'");
    target.imgHeader = Utils.castView(view, R.id.img_header, "field 'imgHeader'", ImageView.class);
    viewImgHeader = view;
    // Every listener here calls the same target.onViewClicked with the clicked view, so the
    // fragment must tell the sources apart by view id. The debouncing base class ignores a click
    // that comes before the reset posted by an earlier click has run, so a quick double tap does
    // not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The anonymous listener captures target, so the fragment stays reachable from this view
        // until unbind clears the listener.
        target.onViewClicked(clickedView);
      }
    });
    target.imgSettingTop = Utils.castView(Utils.findRequiredView(source, R.id.img_setting_top, "field 'imgSettingTop'"), R.id.img_setting_top, "field 'imgSettingTop'", ImageView.class);
    target.imgSetting = Utils.castView(Utils.findRequiredView(source, R.id.img_setting, "field 'imgSetting'"), R.id.img_setting, "field 'imgSetting'", ImageView.class);
    target.imgVip = Utils.castView(Utils.findRequiredView(source, R.id.img_vip, "field 'imgVip'"), R.id.img_vip, "field 'imgVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle' and method 'onViewClicked'");
    target.tvHeaderTitle = Utils.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    viewTvHeaderTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_my_point = Utils.castView(Utils.findRequiredView(source, R.id.tv_my_point, "field 'tv_my_point'"), R.id.tv_my_point, "field 'tv_my_point'", TextView.class);
    target.tv_my_topic = Utils.castView(Utils.findRequiredView(source, R.id.tv_my_topic, "field 'tv_my_topic'"), R.id.tv_my_topic, "field 'tv_my_topic'", TextView.class);
    target.tvMyFollow = Utils.castView(Utils.findRequiredView(source, R.id.tv_my_follow, "field 'tvMyFollow'"), R.id.tv_my_follow, "field 'tvMyFollow'", TextView.class);
    target.tv_my_fans = Utils.castView(Utils.findRequiredView(source, R.id.tv_my_fans, "field 'tv_my_fans'"), R.id.tv_my_fans, "field 'tv_my_fans'", TextView.class);
    // lltVip is both a fragment field and a click source, so it goes through the local view and
    // gets stored in viewLltVip.
    view = Utils.findRequiredView(source, R.id.llt_vip, "field 'lltVip' and method 'onViewClicked'");
    target.lltVip = Utils.castView(view, R.id.llt_vip, "field 'lltVip'", LinearLayout.class);
    viewLltVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_identity_info, "field 'lltIdentityInfo' and method 'onViewClicked'");
    target.lltIdentityInfo = Utils.castView(view, R.id.llt_identity_info, "field 'lltIdentityInfo'", LinearLayout.class);
    viewLltIdentityInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The fragment field keeps the underscore name llt_a_currency, while its holder here is
    // viewLltACurrency. Renaming the field means updating the description string, the cast and the
    // line in unbind.
    view = Utils.findRequiredView(source, R.id.llt_a_currency, "field 'llt_a_currency' and method 'onViewClicked'");
    target.llt_a_currency = Utils.castView(view, R.id.llt_a_currency, "field 'llt_a_currency'", LinearLayout.class);
    viewLltACurrency = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvIdentityInfo = Utils.castView(Utils.findRequiredView(source, R.id.tv_identity_info, "field 'tvIdentityInfo'"), R.id.tv_identity_info, "field 'tvIdentityInfo'", TextView.class);
    target.llt_add_live = Utils.castView(Utils.findRequiredView(source, R.id.llt_add_live, "field 'llt_add_live'"), R.id.llt_add_live, "field 'llt_add_live'", LinearLayout.class);
    target.llt_has_point = Utils.castView(Utils.findRequiredView(source, R.id.llt_has_point, "field 'llt_has_point'"), R.id.llt_has_point, "field 'llt_has_point'", LinearLayout.class);
    // Only llt_no_point gets a listener; llt_has_point above is bound as a plain field with no
    // click handling.
    view = Utils.findRequiredView(source, R.id.llt_no_point, "field 'llt_no_point' and method 'onViewClicked'");
    target.llt_no_point = Utils.castView(view, R.id.llt_no_point, "field 'llt_no_point'", LinearLayout.class);
    viewLltNoPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_follow_num = Utils.castView(Utils.findRequiredView(source, R.id.tv_follow_num, "field 'tv_follow_num'"), R.id.tv_follow_num, "field 'tv_follow_num'", TextView.class);
    target.tv_home = Utils.castView(Utils.findRequiredView(source, R.id.tv_home, "field 'tv_home'"), R.id.tv_home, "field 'tv_home'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_invite, "field 'img_invite' and method 'onViewClicked'");
    target.img_invite = Utils.castView(view, R.id.img_invite, "field 'img_invite'", ImageView.class);
    viewImgInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llt_industry = Utils.castView(Utils.findRequiredView(source, R.id.llt_industry, "field 'llt_industry'"), R.id.llt_industry, "field 'llt_industry'", LinearLayout.class);
    target.tv_industry = Utils.castView(Utils.findRequiredView(source, R.id.tv_industry, "field 'tv_industry'"), R.id.tv_industry, "field 'tv_industry'", TextView.class);
    target.tv_industry_status = Utils.castView(Utils.findRequiredView(source, R.id.tv_industry_status, "field 'tv_industry_status'"), R.id.tv_industry_status, "field 'tv_industry_status'", TextView.class);
    target.tv_vip_info = Utils.castView(Utils.findRequiredView(source, R.id.tv_vip_info, "field 'tv_vip_info'"), R.id.tv_vip_info, "field 'tv_vip_info'", TextView.class);
    // From here to the end of the constructor, each view is looked up only to attach a click
    // listener. The fragment has no field for these views, so the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.llt_info, "method 'onViewClicked'");
    viewLltInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_home, "method 'onViewClicked'");
    viewLltHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_all, "method 'onViewClicked'");
    viewTvCheckAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlt_registering, "method 'onViewClicked'");
    viewRltRegistering = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlt_eventing, "method 'onViewClicked'");
    viewRltEventing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlt_event_pass, "method 'onViewClicked'");
    viewRltEventPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_my_point, "method 'onViewClicked'");
    viewLltMyPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_my_topic, "method 'onViewClicked'");
    viewLltMyTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_my_follow, "method 'onViewClicked'");
    viewLltMyFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_my_fans, "method 'onViewClicked'");
    viewLltMyFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_collection, "method 'onViewClicked'");
    viewLltCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_likes_article, "method 'onViewClicked'");
    viewLltLikesArticle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is nulled. The rest of the method can still
    // reach the fragment, while a second unbind finds null and throws.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the fragment's references to the views, so it no longer holds
    // a view hierarchy that has been torn down.
    target.llHeaderContent = null;
    target.lltHeader = null;
    target.svMainContent = null;
    target.smartRefresh = null;
    target.imgHeader = null;
    target.imgSettingTop = null;
    target.imgSetting = null;
    target.imgVip = null;
    target.tvHeaderTitle = null;
    target.tvName = null;
    target.tv_my_point = null;
    target.tv_my_topic = null;
    target.tvMyFollow = null;
    target.tv_my_fans = null;
    target.lltVip = null;
    target.lltIdentityInfo = null;
    target.llt_a_currency = null;
    target.tvIdentityInfo = null;
    target.llt_add_live = null;
    target.llt_has_point = null;
    target.llt_no_point = null;
    target.tv_follow_num = null;
    target.tv_home = null;
    target.img_invite = null;
    target.llt_industry = null;
    target.tv_industry = null;
    target.tv_industry_status = null;
    target.tv_vip_info = null;

    // Removing each listener drops the anonymous listener, and with it the captured fragment, from
    // the view. The view is then released from this object as well.
    viewImgHeader.setOnClickListener(null);
    viewImgHeader = null;
    viewTvHeaderTitle.setOnClickListener(null);
    viewTvHeaderTitle = null;
    viewLltVip.setOnClickListener(null);
    viewLltVip = null;
    viewLltIdentityInfo.setOnClickListener(null);
    viewLltIdentityInfo = null;
    viewLltACurrency.setOnClickListener(null);
    viewLltACurrency = null;
    viewLltNoPoint.setOnClickListener(null);
    viewLltNoPoint = null;
    viewImgInvite.setOnClickListener(null);
    viewImgInvite = null;
    viewLltInfo.setOnClickListener(null);
    viewLltInfo = null;
    viewLltHome.setOnClickListener(null);
    viewLltHome = null;
    viewTvCheckAll.setOnClickListener(null);
    viewTvCheckAll = null;
    viewRltRegistering.setOnClickListener(null);
    viewRltRegistering = null;
    viewRltEventing.setOnClickListener(null);
    viewRltEventing = null;
    viewRltEventPass.setOnClickListener(null);
    viewRltEventPass = null;
    viewLltMyPoint.setOnClickListener(null);
    viewLltMyPoint = null;
    viewLltMyTopic.setOnClickListener(null);
    viewLltMyTopic = null;
    viewLltMyFollow.setOnClickListener(null);
    viewLltMyFollow = null;
    viewLltMyFans.setOnClickListener(null);
    viewLltMyFans = null;
    viewLltCollection.setOnClickListener(null);
    viewLltCollection = null;
    viewLltLikesArticle.setOnClickListener(null);
    viewLltLikesArticle = null;
  }
}
