/*
 * Connects HomePageActivity's view fields to the views in its layout and sends back and share
 * clicks to onViewClicked. The constructor performs the binding, and unbind undoes it once,
 * leaving the fields null and the listeners detached.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.CustomViewPager;
import com.mellevo.mytablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomePageActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  public HomePageActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  public View imgBackView;

  public View imgShareView;

  /**
   * Each view is found by id with findRequiredView and type-checked with castView. The quoted
   * description goes into the exception thrown if the view is missing or has the wrong type, so
   * every listed id must exist in the layout.
   */
  @UiThread
  public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
    this.target = target;

    // Reused for the two views that get click listeners.
    View view;
    target.llHeaderContent = Utils.castView(Utils.findRequiredView(source, R.id.ll_header_content, "field 'llHeaderContent'"), R.id.ll_header_content, "field 'llHeaderContent'", LinearLayout.class);
    target.iv_header = Utils.castView(Utils.findRequiredView(source, R.id.iv_header, "field 'iv_header'"), R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.tv_header_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_header_title, "field 'tv_header_title'"), R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.tv_follow = Utils.castView(Utils.findRequiredView(source, R.id.tv_follow, "field 'tv_follow'"), R.id.tv_follow, "field 'tv_follow'", TextView.class);
    target.eventRefresh = Utils.castView(Utils.findRequiredView(source, R.id.eventRefresh, "field 'eventRefresh'"), R.id.eventRefresh, "field 'eventRefresh'", SmartRefreshLayout.class);
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.llt_title = Utils.castView(Utils.findRequiredView(source, R.id.llt_title, "field 'llt_title'"), R.id.llt_title, "field 'llt_title'", LinearLayout.class);
    target.lltHeader = Utils.castView(Utils.findRequiredView(source, R.id.llt_header, "field 'lltHeader'"), R.id.llt_header, "field 'lltHeader'", LinearLayout.class);
    // img_back is both a field and a click source, so it is stored and also gets a listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself through a posted
    // callback, which avoids double onViewClicked calls from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_header = Utils.castView(Utils.findRequiredView(source, R.id.img_header, "field 'img_header'"), R.id.img_header, "field 'img_header'", ImageView.class);
    target.tv_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_info = Utils.castView(Utils.findRequiredView(source, R.id.tv_info, "field 'tv_info'"), R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_fans_num = Utils.castView(Utils.findRequiredView(source, R.id.tv_fans_num, "field 'tv_fans_num'"), R.id.tv_fans_num, "field 'tv_fans_num'", TextView.class);
    target.tv_winner = Utils.castView(Utils.findRequiredView(source, R.id.tv_winner, "field 'tv_winner'"), R.id.tv_winner, "field 'tv_winner'", TextView.class);
    target.tv_position = Utils.castView(Utils.findRequiredView(source, R.id.tv_position, "field 'tv_position'"), R.id.tv_position, "field 'tv_position'", TextView.class);
    target.stl_title = Utils.castView(Utils.findRequiredView(source, R.id.stl_title, "field 'stl_title'"), R.id.stl_title, "field 'stl_title'", SlidingTabLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.llt_no_user = Utils.castView(Utils.findRequiredView(source, R.id.llt_no_user, "field 'llt_no_user'"), R.id.llt_no_user, "field 'llt_no_user'", LinearLayout.class);
    target.llt_content = Utils.castView(Utils.findRequiredView(source, R.id.llt_content, "field 'llt_content'"), R.id.llt_content, "field 'llt_content'", LinearLayout.class);
    // img_share has no field on the activity; only its listener and this reference are kept.
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onViewClicked'");
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws because target is cleared first. Each bound field is nulled so the
   * activity no longer holds its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeaderContent = null;
    target.iv_header = null;
    target.tv_header_title = null;
    target.tv_follow = null;
    target.eventRefresh = null;
    target.scrollView = null;
    target.llt_title = null;
    target.lltHeader = null;
    target.img_back = null;
    target.img_header = null;
    target.tv_name = null;
    target.tv_info = null;
    target.tv_fans_num = null;
    target.tv_winner = null;
    target.tv_position = null;
    target.stl_title = null;
    target.viewPager = null;
    target.llt_no_user = null;
    target.llt_content = null;

    // Removing the listeners drops the anonymous classes that reference the activity, and nulling
    // the references lets the views be released.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
  }
}
