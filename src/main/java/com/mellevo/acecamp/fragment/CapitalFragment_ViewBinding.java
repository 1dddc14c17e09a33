/*
 * Binds CapitalFragment's views for ButterKnife. The constructor finds each required view in
 * source by id, casts it to its field's type and stores it in the fragment, then routes taps on
 * the login button to onViewClicked. unbind reverses this by clearing those fields and the click
 * listener. It works once; a second call throws IllegalStateException because target is already
 * null.
 */
package com.mellevo.acecamp.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.CustomViewPager;
import com.mellevo.acecamp.widget.SearchTitleText;
import com.mellevo.mytablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CapitalFragment_ViewBinding implements Unbinder {
  public CapitalFragment target;

  /**
   * Held only so that unbind can detach the click listener.
   */
  public View loginView;

  @UiThread
  public CapitalFragment_ViewBinding(final CapitalFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so every bound view must exist in
    // the inflated layout.
    target.lltRoot = Utils.castView(Utils.findRequiredView(source, R.id.lltRoot, "field 'lltRoot'"), R.id.lltRoot, "field 'lltRoot'", LinearLayout.class);
    target.lltLogin = Utils.castView(Utils.findRequiredView(source, R.id.llt_login, "field 'lltLogin'"), R.id.llt_login, "field 'lltLogin'", LinearLayout.class);
    target.searchTitleText = Utils.castView(Utils.findRequiredView(source, R.id.searchTitleText, "field 'searchTitleText'"), R.id.searchTitleText, "field 'searchTitleText'", SearchTitleText.class);
    target.rltSlidingFloat = Utils.castView(Utils.findRequiredView(source, R.id.rltSlidingFloat, "field 'rltSlidingFloat'"), R.id.rltSlidingFloat, "field 'rltSlidingFloat'", SlidingTabLayout.class);
    target.lltBanner = Utils.castView(Utils.findRequiredView(source, R.id.llt_banner, "field 'lltBanner'"), R.id.llt_banner, "field 'lltBanner'", LinearLayout.class);
    target.bannerViewPager = Utils.castView(Utils.findRequiredView(source, R.id.banner_view_pager, "field 'bannerViewPager'"), R.id.banner_view_pager, "field 'bannerViewPager'", BannerViewPager.class);
    target.stlCapital = Utils.castView(Utils.findRequiredView(source, R.id.stl_capital, "field 'stlCapital'"), R.id.stl_capital, "field 'stlCapital'", SlidingTabLayout.class);
    target.vpCapital = Utils.castView(Utils.findRequiredView(source, R.id.vp_capital, "field 'vpCapital'"), R.id.vp_capital, "field 'vpCapital'", CustomViewPager.class);
    target.eventRefresh = Utils.castView(Utils.findRequiredView(source, R.id.eventRefresh, "field 'eventRefresh'"), R.id.eventRefresh, "field 'eventRefresh'", SmartRefreshLayout.class);
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    loginView = view;
    // Clicks reach onViewClicked through a DebouncingOnClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CapitalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind fails fast.
    this.target = null;

    target.lltRoot = null;
    target.lltLogin = null;
    target.searchTitleText = null;
    target.rltSlidingFloat = null;
    target.lltBanner = null;
    target.bannerViewPager = null;
    target.stlCapital = null;
    target.vpCapital = null;
    target.eventRefresh = null;
    target.scrollView = null;

    // Removing the listener drops its captured reference to the fragment.
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
